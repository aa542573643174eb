/*
 * Gives typed access to the fragment_lose_weight layout: a tab strip, the pager under it and a
 * banner container. The inflate overloads build the layout and the bind overloads wrap one already
 * inflated. Each ends in ViewDataBinding with R.layout.fragment_lose_weight, using
 * DataBindingUtil's default component unless one is passed. The binding sets nothing on these
 * views, so linking the tabs to the pager is left to the code that holds it.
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

import com.jalvivan.libbasecoreui.widget.NoScrollViewPager;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;

/**
 * Binding for fragment_lose_weight: the steps / weight tabs, their pages and the banner slot.
 * It has no variables.
 */
public abstract class FragmentLoseWeightBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * This is the TabLayout from libbasecoreui, not the Material one, so its API is that library's.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A NoScrollViewPager from libbasecoreui; the field type lets callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The three views must come in the order banner, tabs, pager to land in the matching fields.
   */
  protected FragmentLoseWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd,
      TabLayout tabLayout,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Inflates fragment_lose_weight with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static FragmentLoseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoseWeightBinding>inflateInternal(inflater, R.layout.fragment_lose_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoseWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: no parent is passed, so the caller places the root.
    return ViewDataBinding.<FragmentLoseWeightBinding>inflateInternal(inflater, R.layout.fragment_lose_weight, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lose_weight layout.
   */
  public static FragmentLoseWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoseWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoseWeightBinding)bind(component, view, R.layout.fragment_lose_weight);
  }
}
