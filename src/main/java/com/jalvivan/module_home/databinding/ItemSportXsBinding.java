package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.RoundImage;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.SportPageFragment;
import com.tank.libdatarepository.bean.ResExtBean;

/**
 * Binding for item_sport_xs, a cell of the sport page's course grid: the cover and name of a
 * ResExtBean. Clicks on the cell go to the presenter with the cell's position.
 */
public abstract class ItemSportXsBinding extends ViewDataBinding {

  @Bindable
  protected SportPageFragment mPresenter;
  /**
   * Read only at click time; while it is null clicks do nothing.
   */
  public abstract void setPresenter(@Nullable SportPageFragment presenter);
  @Nullable
  public SportPageFragment getPresenter() {
    return mPresenter;
  }

  @Bindable
  protected ResExtBean mItemData;
  /**
   * A null item leaves the cover and name empty.
   */
  public abstract void setItemData(@Nullable ResExtBean itemData);
  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  @Bindable
  protected Integer mItemPosition;
  /**
   * Boxed, so it may be null; it must be set before a click reaches the presenter,
   * because the click handler unboxes it.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);
  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public final RoundImage ivCover;

  protected ItemSportXsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImage ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * Inflates item_sport_xs with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static ItemSportXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportXsBinding>inflateInternal(inflater, R.layout.item_sport_xs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportXsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ItemSportXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportXsBinding>inflateInternal(inflater, R.layout.item_sport_xs, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_sport_xs layout.
   */
  public static ItemSportXsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportXsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportXsBinding)bind(component, view, R.layout.item_sport_xs);
  }
}
