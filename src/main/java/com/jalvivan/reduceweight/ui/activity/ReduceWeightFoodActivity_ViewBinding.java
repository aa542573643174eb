/*
 * Finds the title text, refresh layout and list of a ReduceWeightFoodActivity by id under a source
 * view, stores them in the activity's fields, and routes taps on the right-hand text and the back
 * icon to the activity's onViewClicked. unbind reverses this. It clears the fields and detaches
 * both listeners, and it may run only once per binding.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReduceWeightFoodActivity_ViewBinding implements Unbinder {
  private ReduceWeightFoodActivity target;

  /**
   * Keeps the tv_right view so unbind can remove its click listener.
   */
  private View view2131296853;

  /**
   * Keeps the iv_back view so unbind can remove its click listener.
   */
  private View view2131296630;

  public ReduceWeightFoodActivity_ViewBinding(ReduceWeightFoodActivity target) {
    // With no source given, views are looked up under the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReduceWeightFoodActivity_ViewBinding(final ReduceWeightFoodActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if no view with this id exists under source, so the
    // layout must contain every bound id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131296853 = view;
    // The debouncing listener drops repeated taps that arrive before the previous one is handled.
    // Both tapped views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReduceWeightFoodActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.mSmartRefresh = null;
    target.rv = null;

    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
