package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.WeightChartFragment;

/**
 * Base type for the weight chart layout. It exposes the chart views and one variable: the fragment
 * that receives clicks on the two containers.
 */
public abstract class FragmentWeightChartBinding extends ViewDataBinding {

  @Bindable
  protected WeightChartFragment mView;
  /**
   * Implementations must store the fragment and request a rebind. Click handlers read it at click
   * time, so a null value makes clicks do nothing.
   */
  public abstract void setView(@Nullable WeightChartFragment view);
  public WeightChartFragment getView() {
    return mView;
  }

  @NonNull
  public final CardView cardView;
  @NonNull
  public final BarChart chart;
  @NonNull
  public final LinearLayout containerAverage;
  @NonNull
  public final LinearLayout containerSum;
  @NonNull
  public final TextView currentWeightCount;
  @NonNull
  public final TextView targetWeightCount;

  /**
   * Every view reference is fixed here once and never reassigned afterwards. _localFieldCount is
   * passed straight to the base class.
   */
  protected FragmentWeightChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, BarChart chart, LinearLayout containerAverage, LinearLayout containerSum,
      TextView currentWeightCount, TextView targetWeightCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chart = chart;
    this.containerAverage = containerAverage;
    this.containerSum = containerSum;
    this.currentWeightCount = currentWeightCount;
    this.targetWeightCount = targetWeightCount;
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @param parent   Optional view to be the parent of the generated hierarchy (if <code>attachToRoot</code> is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if <code>attachToRoot</code> is false.)
   * @param attachToParent  Whether the inflated hierarchy should be attached to the
   *        parent parameter? If false, parent is only used to create the
   *        correct subclass of LayoutParams for the root view in the XML.
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   */
  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so any binding adapters registered there also apply
    // to this layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @param parent   Optional view to be the parent of the generated hierarchy (if <code>attachToRoot</code> is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if <code>attachToRoot</code> is false.)
   * @param attachToParent  Whether the inflated hierarchy should be attached to the
   *        parent parameter? If false, parent is only used to create the
   *        correct subclass of LayoutParams for the root view in the XML.
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.fragment_weight_chart makes the inflated hierarchy bind to this layout's
    // binding type. When attachToParent is false, the parent only supplies LayoutParams.
    return ViewDataBinding.<FragmentWeightChartBinding>inflateInternal(inflater, R.layout.fragment_weight_chart, parent, attachToParent, component);
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   */
  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent LayoutParams. The caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentWeightChartBinding>inflateInternal(inflater, R.layout.fragment_weight_chart, null, false, component);
  }
  /**
   * bind view
   * @param view
   * @return ViewBinding
   */
  @NonNull
  public static FragmentWeightChartBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind view
   * @param view
   * @param component 类型为DataBindingComponent的自定义标签的class
   * @return ViewBinding
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentWeightChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_weight_chart, because the
    // result is cast to this type.
    return (FragmentWeightChartBinding)bind(component, view, R.layout.fragment_weight_chart);
  }
}
