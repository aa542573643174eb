/*
 * Abstract data binding for the delete-account layout. The constructor only stores the four views
 * after ViewDataBinding's setup. setView is left to a subclass, which assigns mView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.DeleteAccountActivity;

/**
 * Binding for activity_delete_account: the phone, code and password fields and the get-code
 * button; clicks go to the DeleteAccountActivity set as "view".
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  /**
   * The password field; DeleteAccountActivity reads it untrimmed and sends it only when it is not
   * empty.
   */
  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Protected so the subclass's setView can assign it; null until then.
   */
  @Bindable
  protected DeleteAccountActivity mView;

  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode,
      TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable DeleteAccountActivity view);
}
