/*
 * Abstract data binding for the VIP screen. It holds the six id views as public fields and two
 * bindable variables, the activity and the user. ActivityVipBindingImpl implements setView and
 * setData, which mark dirty bits and request a rebind.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * Binding for activity_vip: the user ("data") in the header, the goods grid, the permanent
 * membership block and the two pay methods; clicks go to the VipActivity set as "view".
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not written by any binding expression in ActivityVipBindingImpl, so the prices shown here are
   * set from code.
   */
  @NonNull
  public final TextView tvForeverOriginalPrice;

  @NonNull
  public final TextView tvForeverPrice;

  @Bindable
  protected VipActivity mView;

  /**
   * Feeds the header name and membership text; setting it through setData marks bit 0x2 in the
   * subclass.
   */
  @Bindable
  protected UserInfoBean mData;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelWx, ImageView ivSelZfb, MyActionBar myActionBar, RecyclerView recyclerView,
      TextView tvForeverOriginalPrice, TextView tvForeverPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvForeverOriginalPrice = tvForeverOriginalPrice;
    this.tvForeverPrice = tvForeverPrice;
  }

  public abstract void setView(@Nullable VipActivity view);

  /**
   * Passing null is allowed: the header then shows no name and the ordinary-user text.
   */
  public abstract void setData(@Nullable UserInfoBean data);
}
