/*
 * Exposes the views of activity_found as typed fields: the FrameLayout that FoundActivity fills
 * with a fragment, and the MyActionBar. Instances come from the inflate overloads, which create a
 * fresh view tree, or from bind, which wraps a view already inflated from this layout. A concrete
 * subclass supplies both views to the protected constructor. Each overload that lacks a component
 * forwards to its deprecated twin with the default component from DataBindingUtil.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;

public abstract class ActivityFoundBinding extends ViewDataBinding {
  /**
   * Container that receives the fragment transaction in FoundActivity; assigned once and final.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyActionBar myActionBar;

  protected ActivityFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.myActionBar = myActionBar;
  }

  @NonNull
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root is only
    // used to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundBinding>inflateInternal(inflater, R.layout.activity_found, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoundBinding>inflateInternal(inflater, R.layout.activity_found, null, false, component);
  }

  public static ActivityFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoundBinding)bind(component, view, R.layout.activity_found);
  }
}
