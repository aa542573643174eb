/*
 * Wraps the fragment_found_page layout for typed access to its refreshing list and its banner
 * container. Callers get an instance from an inflate overload, which inflates the layout, or from
 * a bind overload, which wraps a view already inflated from it. Both kinds end in ViewDataBinding
 * with R.layout.fragment_found_page, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.tank.librecyclerview.view.RefreshRecyclerViewLayout;

/**
 * Binding for fragment_found_page: the paged course list and the banner slot. It has no
 * variables.
 */
public abstract class FragmentFoundPageBinding extends ViewDataBinding {

  /**
   * A FrameLayout the binding only exposes; nothing here puts content into it.
   */
  @NonNull
  public final FrameLayout bannerAd;

  /**
   * Typed as librecyclerview's RefreshRecyclerViewLayout rather than a plain RecyclerView, so its
   * own setup methods are callable without a cast.
   */
  @NonNull
  public final RefreshRecyclerViewLayout recyclerViewLayout;

  /**
   * Stores the two views as final fields after ViewDataBinding is set up with the component, root
   * and field count.
   */
  protected FragmentFoundPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd,
      RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  /**
   * Inflates fragment_found_page with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static FragmentFoundPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundPageBinding>inflateInternal(inflater, R.layout.fragment_found_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<FragmentFoundPageBinding>inflateInternal(inflater, R.layout.fragment_found_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_found_page layout.
   */
  public static FragmentFoundPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoundPageBinding)bind(component, view, R.layout.fragment_found_page);
  }
}
