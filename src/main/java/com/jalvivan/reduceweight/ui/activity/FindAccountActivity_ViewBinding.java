/*
 * Binds FindAccountActivity's title, back image, phone, password and code fields and its countdown
 * button from a view tree. Clicks on the back, countdown and ll_logoff views are sent to
 * btn_Login_Click. The three clickable views are kept here so unbind can detach their listeners.
 * unbind nulls the activity's bound fields, and any second call throws.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;
import com.xuexiang.xui.widget.button.CountDownButton;

public class FindAccountActivity_ViewBinding implements Unbinder {
  private FindAccountActivity target;

  private View ivBackView;

  private View countDownButtonView;

  private View llLogoffView;

  /**
   * The decor view is used as the root, so ids are searched across the whole window.
   */
  public FindAccountActivity_ViewBinding(FindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountActivity_ViewBinding(final FindAccountActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the error text names both
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Login_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.et_login_password_again = Utils.findRequiredViewAsType(source, R.id.et_login_password_again, "field 'et_login_password_again'", EditText.class);
    target.mVcodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mVcodeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_login_countdown, "field 'countDownButton' and method 'btn_Login_Click'");
    target.countDownButton = Utils.castView(view, R.id.cv_login_countdown, "field 'countDownButton'", CountDownButton.class);
    countDownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // ll_logoff is bound only for its click. The activity has no field for it, so this class alone
    // holds the reference.
    view = Utils.findRequiredView(source, R.id.ll_logoff, "method 'btn_Login_Click'");
    llLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindAccountActivity target = this.target;
    // The local copy keeps the activity reachable while its fields are cleared. A repeated call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.et_login_phone = null;
    target.et_login_password = null;
    target.et_login_password_again = null;
    target.mVcodeView = null;
    target.countDownButton = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    countDownButtonView.setOnClickListener(null);
    countDownButtonView = null;
    llLogoffView.setOnClickListener(null);
    llLogoffView = null;
  }
}
