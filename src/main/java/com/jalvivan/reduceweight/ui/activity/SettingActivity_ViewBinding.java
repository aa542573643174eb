/*
 * Binds SettingActivity's rl_tcdl and rl_zx fields to views found by id under a source view, which
 * defaults to the window's decor view; no click handlers are set. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Required lookups fail on a missing or wrongly typed view, so the layout must hold both ids
    // as RelativeLayouts.
    target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tcdl = null;
    target.rl_zx = null;
  }
}
