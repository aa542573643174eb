/*
 * Abstract data binding for the bind-phone layout. It stores the views passed in after
 * ViewDataBinding's own setup and declares the bindable view variable. setView is abstract, so a
 * subclass assigns mView and requests the rebind.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.BindPhoneActivity;

/**
 * Binding for activity_bind_phone: the phone and code fields and the get-code button; clicks go
 * to the BindPhoneActivity set as "view".
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Protected so the subclass's setView can assign it; stays null until setView is called.
   */
  @Bindable
  protected BindPhoneActivity mView;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etVerifyCode, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable BindPhoneActivity view);
}
