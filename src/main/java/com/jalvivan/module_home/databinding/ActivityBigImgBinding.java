/*
 * Gives typed access to the views of the activity_big_img layout, whose only named view is a
 * MyActionBar. A caller gets an instance in one of two ways: it inflates the layout through one of
 * the inflate overloads, or it wraps an already inflated view with bind. The concrete subclass
 * fills in the field in its constructor, and the overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;

public abstract class ActivityBigImgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and not null afterwards.
   */
  @NonNull
  public final MyActionBar myActionBar;

  protected ActivityBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionBar = myActionBar;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigImgBinding>inflateInternal(inflater, R.layout.activity_big_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityBigImgBinding>inflateInternal(inflater, R.layout.activity_big_img, null, false, component);
  }

  public static ActivityBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigImgBinding)bind(component, view, R.layout.activity_big_img);
  }
}
