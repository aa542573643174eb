/*
 * Declares the typed handle for R.layout.fragment_sport_page: public final fields for its named
 * views, plus the SportPageFragment that the subclass routes clicks to. A subclass fills the
 * fields through the protected constructor and implements setView. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding using that layout id.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.SportPageFragment;

public abstract class FragmentSportPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final SelfAdaptionImageView ivDs;

  @NonNull
  public final SelfAdaptionImageView ivRz;

  @NonNull
  public final SelfAdaptionImageView ivTt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChxs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXly;

  @NonNull
  public final TextView tvYdkc;

  @NonNull
  public final View vLine;

  /**
   * Bindable so observers hear of changes. getView returns this fragment, not a layout view; the
   * root comes from getRoot.
   */
  @Bindable
  protected SportPageFragment mView;

  /**
   * The view parameters arrive in this fixed order, which the subclass's casts must follow;
   * _localFieldCount is the number of observed fields.
   */
  protected FragmentSportPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, HorizontalScrollView horizontalView, SelfAdaptionImageView ivDs,
      SelfAdaptionImageView ivRz, SelfAdaptionImageView ivTt, RecyclerView recyclerView,
      TextView tvChxs, TextView tvTitle, TextView tvXly, TextView tvYdkc, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.horizontalView = horizontalView;
    this.ivDs = ivDs;
    this.ivRz = ivRz;
    this.ivTt = ivTt;
    this.recyclerView = recyclerView;
    this.tvChxs = tvChxs;
    this.tvTitle = tvTitle;
    this.tvXly = tvXly;
    this.tvYdkc = tvYdkc;
    this.vLine = vLine;
  }

  /**
   * Null is allowed; in FragmentSportPageBindingImpl it makes every click a no-op.
   */
  public abstract void setView(@Nullable SportPageFragment view);

  @Nullable
  public SportPageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPageBinding>inflateInternal(inflater, R.layout.fragment_sport_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPageBinding>inflateInternal(inflater, R.layout.fragment_sport_page, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from fragment_sport_page because that layout
   * id drives the lookup.
   */
  public static FragmentSportPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportPageBinding)bind(component, view, R.layout.fragment_sport_page);
  }
}
