/*
 * Exposes the views of the fragment_chart layout as typed fields, so code can fill the bar chart
 * and the two text views without findViewById. Each inflate overload and each bind overload ends
 * in a ViewDataBinding call with R.layout.fragment_chart. The overloads without a component pass
 * DataBindingUtil's default one. The constructor takes the four views in a fixed order and keeps
 * them as final fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvivan.module_home.R;

/**
 * Binding for fragment_chart: the step chart and the two averages above it. It has no
 * variables.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * A bar chart from the MPAndroidChart library, reached directly because the binding has no
   * variables to feed it.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvSum;

  /**
   * Arguments must come in this order: card, chart, then the two text views. tvAverage and tvSum
   * share a type, so swapping them would still compile.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      BarChart chart,
      TextView tvAverage,
      TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chart = chart;
    this.tvAverage = tvAverage;
    this.tvSum = tvSum;
  }

  /**
   * Inflates fragment_chart with DataBindingUtil's default component; with attachToRoot true the
   * layout is added to root.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it
    // needs it.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chart layout.
   */
  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
