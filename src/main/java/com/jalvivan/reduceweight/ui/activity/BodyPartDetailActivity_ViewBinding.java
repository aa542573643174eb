/*
 * Binds BodyPartDetailActivity's views and click handlers for ButterKnife. The constructor looks
 * up each view by id under a root view, writes the widgets into the activity's fields and attaches
 * debouncing listeners that forward to onTabClicked, btn_Login_Click or onViewClicked. It also
 * keeps each clickable view in a field of its own. unbind reverses this by clearing the activity
 * fields and detaching every listener, and it may run only once.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class BodyPartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BodyPartDetailActivity target;

  /**
   * Kept so unbind can detach the listeners, including ll_sc and iv_back, which have no field in
   * the activity.
   */
  private View stomachView;
  private View bodyView;
  private View legsView;
  private View waistView;
  private View starView;
  private View scView;
  private View gmkgView;
  private View backView;

  public BodyPartDetailActivity_ViewBinding(BodyPartDetailActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BodyPartDetailActivity_ViewBinding(final BodyPartDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the message names the field and method so
    // the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_stomach, "field 'tv_stomach' and method 'onTabClicked'");
    target.tv_stomach = Utils.castView(view, R.id.tv_stomach, "field 'tv_stomach'", TextView.class);
    stomachView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body, "field 'tv_body' and method 'onTabClicked'");
    target.tv_body = Utils.castView(view, R.id.tv_body, "field 'tv_body'", TextView.class);
    bodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legs, "field 'tv_legs' and method 'onTabClicked'");
    target.tv_legs = Utils.castView(view, R.id.tv_legs, "field 'tv_legs'", TextView.class);
    legsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waist, "field 'tv_waist' and method 'onTabClicked'");
    target.tv_waist = Utils.castView(view, R.id.tv_waist, "field 'tv_waist'", TextView.class);
    waistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(clicked);
      }
    });
    // The star, rl_gmkg and ll_sc all call btn_Login_Click, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'iv_star' and method 'btn_Login_Click'");
    target.iv_star = Utils.castView(view, R.id.iv_star, "field 'iv_star'", ImageView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
    // These four views get no listener, so they are looked up and cast by type only.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tv_view_times = Utils.findRequiredViewAsType(source, R.id.tv_view_times, "field 'tv_view_times'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gmkg, "field 'rl_gmkg' and method 'btn_Login_Click'");
    target.rl_gmkg = Utils.castView(view, R.id.rl_gmkg, "field 'rl_gmkg'", RelativeLayout.class);
    gmkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_sc and iv_back are bound only for their clicks, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BodyPartDetailActivity target = this.target;
    // A second unbind call throws instead of failing later on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.tv_stomach = null;
    target.tv_body = null;
    target.tv_legs = null;
    target.tv_waist = null;
    target.iv_star = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_tags = null;
    target.tv_view_times = null;
    target.rl_gmkg = null;
    target.recyclerView = null;

    // Each listener is detached so a late click cannot call into the activity after unbinding.
    stomachView.setOnClickListener(null);
    stomachView = null;
    bodyView.setOnClickListener(null);
    bodyView = null;
    legsView.setOnClickListener(null);
    legsView = null;
    waistView.setOnClickListener(null);
    waistView = null;
    starView.setOnClickListener(null);
    starView = null;
    scView.setOnClickListener(null);
    scView = null;
    gmkgView.setOnClickListener(null);
    gmkgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
