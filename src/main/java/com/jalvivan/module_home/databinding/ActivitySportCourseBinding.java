/*
 * Provides typed access to the activity_sport_course layout: the MyActionBar, and the RecyclerView
 * that SportCourseActivity fills with course rows. A caller either inflates the layout through one
 * of four inflate overloads or wraps an existing inflated view with bind. A concrete subclass
 * passes both views to the protected constructor. The non-deprecated overloads differ from the
 * deprecated ones only in that they supply DataBindingUtil.getDefaultComponent() as the component.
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

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;

public abstract class ActivitySportCourseBinding extends ViewDataBinding {
  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Receives its layout manager and adapter in SportCourseActivity.initView; final and not null
   * once built.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySportCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyActionBar myActionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportCourseBinding>inflateInternal(inflater, R.layout.activity_sport_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportCourseBinding>inflateInternal(inflater, R.layout.activity_sport_course, null, false, component);
  }

  public static ActivitySportCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass a view inflated from activity_sport_course. That layout id is handed to
    // ViewDataBinding.bind, and the result is cast to this type.
    return (ActivitySportCourseBinding)bind(component, view, R.layout.activity_sport_course);
  }
}
