package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;

/**
 * Binding for fragment_home_page: today's steps, distance, calories, the progress toward the
 * target, and the target text, whose clicks go to the fragment's onTarget.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {

  @Bindable
  protected HomePageFragment mView;
  /**
   * Read only when the target is clicked; while it is null the click does nothing.
   */
  public abstract void setView(@Nullable HomePageFragment view);
  @Nullable
  public HomePageFragment getView() {
    return mView;
  }

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvGl;

  @NonNull
  public final TextView tvRl;

  @NonNull
  public final TextView tvTarget;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd,
      ProgressBar progressBar,
      TextView tvBs,
      TextView tvGl,
      TextView tvRl,
      TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.progressBar = progressBar;
    this.tvBs = tvBs;
    this.tvGl = tvGl;
    this.tvRl = tvRl;
    this.tvTarget = tvTarget;
  }

  /**
   * Inflates fragment_home_page with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_page layout.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
