/*
 * Finds the title, refresh layout and list of a RunActivity by id under a source view and assigns
 * them to its fields. It also sends taps on the back icon to onViewClicked. unbind clears those
 * fields and removes the listener, and it may be called only once.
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

public class RunActivity_ViewBinding implements Unbinder {
  private RunActivity target;

  /**
   * Keeps the iv_back view so unbind can detach its listener.
   */
  private View view2131296630;

  public RunActivity_ViewBinding(RunActivity target) {
    // Without a given source, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RunActivity_ViewBinding(final RunActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rv_yoga = Utils.findRequiredViewAsType(source, R.id.rv_yoga, "field 'rv_yoga'", RecyclerView.class);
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
    RunActivity target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mSmartRefresh = null;
    target.rv_yoga = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
