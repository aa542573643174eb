/*
 * Connects RunYogaVideoPlayActivity to its views. The constructor finds tv_title, rl_gmkg and
 * recyclerView by id in a source view, stores them in the activity's fields, and routes clicks on
 * rl_gmkg, ll_sc and iv_back to btn_Login_Click. unbind undoes this by nulling the fields and
 * removing the listeners, and it can run only once per binding.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

/**
 * Keeps the three clickable views so unbind can detach their listeners.
 */
public class RunYogaVideoPlayActivity_ViewBinding implements Unbinder {
  private RunYogaVideoPlayActivity target;

  private View llScView;

  private View ivBackView;

  private View rlGmkgView;

  @UiThread
  public RunYogaVideoPlayActivity_ViewBinding(RunYogaVideoPlayActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunYogaVideoPlayActivity_ViewBinding(final RunYogaVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up once and used as both a field and a click target; the same view is kept in
    // rlGmkgView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_gmkg, "field 'rl_gmkg' and method 'btn_Login_Click'");
    target.rl_gmkg = Utils.castView(view, R.id.rl_gmkg, "field 'rl_gmkg'", RelativeLayout.class);
    rlGmkgView = view;
    // The debouncing listener ignores taps that follow the first one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btn_Login_Click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RunYogaVideoPlayActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_gmkg = null;
    target.recyclerView = null;

    llScView.setOnClickListener(null);
    llScView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlGmkgView.setOnClickListener(null);
    rlGmkgView = null;
  }
}
