/*
 * Gives typed access to the target dialog layout: an input field, a title, a divider and two text
 * buttons. It also holds the TargetDialogFragment as the layout's view variable. setView is left
 * to the concrete subclass, which stores the fragment in mView and uses it to route the two button
 * clicks; getView reads mView back. Instances come from inflating dialog_fragment_target or
 * binding an already inflated view, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialogfragment.TargetDialogFragment;

public abstract class DialogFragmentTargetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTarget;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected TargetDialogFragment mView;

  protected DialogFragmentTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTarget, TextView tvCancel, TextView tvQd, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTarget = etTarget;
    this.tvCancel = tvCancel;
    this.tvQd = tvQd;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setView(@Nullable TargetDialogFragment view);

  /**
   * Returns null if setView has not been called or was given null; in that state, clicks on the
   * two buttons do nothing.
   */
  @Nullable
  public TargetDialogFragment getView() {
    return mView;
  }

  @NonNull
  public static DialogFragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTargetBinding>inflateInternal(inflater, R.layout.dialog_fragment_target, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTargetBinding>inflateInternal(inflater, R.layout.dialog_fragment_target, null, false, component);
  }

  public static DialogFragmentTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentTargetBinding)bind(component, view, R.layout.dialog_fragment_target);
  }
}
