/*
 * Gives typed access to the activity_list_demo layout. The inflate overloads build it from a
 * LayoutInflater, and the bind overloads wrap a view already inflated from it; each ends in
 * ViewDataBinding with R.layout.activity_list_demo. The constructor stores the one list view for
 * callers to set up.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

/**
 * Binding for activity_list_demo: a single list. It has no variables.
 */
public abstract class ActivityListDemoBinding extends ViewDataBinding {

  /**
   * Filled once in the constructor and never reassigned, so callers can attach an adapter right
   * after inflating.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the component, root and field count straight to ViewDataBinding; a concrete subclass
   * supplies the RecyclerView it found in the layout.
   */
  protected ActivityListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates activity_list_demo with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListDemoBinding>inflateInternal(inflater, R.layout.activity_list_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached and its root gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListDemoBinding>inflateInternal(inflater, R.layout.activity_list_demo, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_list_demo layout.
   */
  public static ActivityListDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view, and the result is cast
    // to this type.
    return (ActivityListDemoBinding)bind(component, view, R.layout.activity_list_demo);
  }
}
