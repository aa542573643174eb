/*
 * Binds one item_list_demo row to a ResExtBean held as its only variable. Instances come from an
 * inflate overload, or from bind on an already inflated root, each reaching ViewDataBinding with
 * R.layout.item_list_demo. This class only stores the item in mItemData and returns it from
 * getItemData; the concrete subclass implements setItemData.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

/**
 * Binding for item_list_demo: one row showing a ResExtBean's name.
 */
public abstract class ItemListDemoBinding extends ViewDataBinding {

  /**
   * The field name makes the generated BR id itemData, the id a list adapter passes to setVariable
   * to hand each row its item.
   */
  @Bindable
  protected ResExtBean mItemData;
  /**
   * A null item shows an empty row.
   */
  public abstract void setItemData(@Nullable ResExtBean itemData);
  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  /**
   * No views are exposed, so only the component, root and field count go to ViewDataBinding.
   */
  protected ItemListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates item_list_demo with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is left for the caller to place.
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_list_demo layout.
   */
  public static ItemListDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListDemoBinding)bind(component, view, R.layout.item_list_demo);
  }
}
