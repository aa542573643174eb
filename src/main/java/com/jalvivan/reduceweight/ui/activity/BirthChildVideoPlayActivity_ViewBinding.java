/*
 * Connects BirthChildVideoPlayActivity's ButterKnife fields and click handlers to views in its
 * layout. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up rl_gmkg, recyclerView and ll_sc as required views and routes
 * clicks on rl_gmkg and ll_sc to btn_Login_Click through debouncing listeners. unbind clears the
 * fields, detaches both listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class BirthChildVideoPlayActivity_ViewBinding implements Unbinder {
  private BirthChildVideoPlayActivity target;

  private View llScView;

  private View rlGmkgView;

  public BirthChildVideoPlayActivity_ViewBinding(BirthChildVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthChildVideoPlayActivity_ViewBinding(final BirthChildVideoPlayActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, with the description naming both the field and
    // the method bound to this view.
    view = Utils.findRequiredView(source, R.id.rl_gmkg, "field 'rl_gmkg' and method 'btn_Login_Click'");
    target.rl_gmkg = Utils.castView(view, R.id.rl_gmkg, "field 'rl_gmkg'", RelativeLayout.class);
    rlGmkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_sc has no field in the activity; only its view is kept here so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BirthChildVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_gmkg = null;
    target.recyclerView = null;

    rlGmkgView.setOnClickListener(null);
    rlGmkgView = null;
    llScView.setOnClickListener(null);
    llScView = null;
  }
}
