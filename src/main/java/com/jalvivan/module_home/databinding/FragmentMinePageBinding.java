/*
 * Exposes the fragment_mine_page layout's account header, VIP views and banner container as typed
 * fields, plus one bindable variable. Callers obtain an instance through an inflate or bind
 * overload, each ending in ViewDataBinding with R.layout.fragment_mine_page. They then pass a
 * MinePageView through setView. The subclass chosen for the layout implements setView; this class
 * only holds the value in mView and returns it from getView.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.MinePageView;

/**
 * Binding for fragment_mine_page: the account header, the VIP entries and the rows of the
 * profile page. Every click goes to the MinePageView set as "view".
 */
public abstract class FragmentMinePageBinding extends ViewDataBinding {

  @Bindable
  protected MinePageView mView;
  /**
   * Read only at click time; while it is null clicks do nothing.
   */
  public abstract void setView(@Nullable MinePageView view);
  /**
   * Returns whatever mView holds, which is null until something assigns it.
   */
  @Nullable
  public MinePageView getView() {
    return mView;
  }

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * A ConstraintLayout exposed as one view, so callers can show, hide or listen to the whole group
   * at once.
   */
  @NonNull
  public final ConstraintLayout containerLogin;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Eight views follow in a fixed order. tvLevel, tvName, tvTitle and tvVip share a type, so a
   * swapped pair would still compile.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd,
      ConstraintLayout containerLogin,
      ImageView ivAvatar,
      ImageView ivVip,
      TextView tvLevel,
      TextView tvName,
      TextView tvTitle,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.containerLogin = containerLogin;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  /**
   * Inflates fragment_mine_page with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine_page layout.
   */
  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}
