package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.dialogfragment.PayDialogFragment;

/**
 * Binding for dialog_fragment_pay: the check marks of the two pay methods; clicks go to the
 * PayDialogFragment set as "view".
 */
public abstract class DialogFragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @Bindable
  protected PayDialogFragment mView;

  protected DialogFragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelWx, ImageView ivSelZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
  }

  public abstract void setView(@Nullable PayDialogFragment view);
}
