/*
 * Declares the typed handle for R.layout.fragment_step_number, exposing its CardView, TabLayout
 * and NoScrollViewPager as public final fields with no bindable variables. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding using that layout id. The subclass
 * supplies the views through the protected constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.NoScrollViewPager;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentStepNumberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Callers pass the three views in this order, taken from their slot array.
   */
  protected FragmentStepNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TabLayout tabLayout, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component instead of the default one.
    return ViewDataBinding.<FragmentStepNumberBinding>inflateInternal(inflater, R.layout.fragment_step_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepNumberBinding>inflateInternal(inflater, R.layout.fragment_step_number, null, false, component);
  }

  public static FragmentStepNumberBinding bind(@NonNull View view) {
    // The view must come from fragment_step_number, whose layout id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepNumberBinding)bind(component, view, R.layout.fragment_step_number);
  }
}
