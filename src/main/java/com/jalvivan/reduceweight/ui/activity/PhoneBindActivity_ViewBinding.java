/*
 * Connects PhoneBindActivity to its layout. The constructor fills the six annotated view fields
 * from the source view. Debounced listeners send clicks on the back icon, the countdown button and
 * the bind row to btn_Login_Click. The three clicked views are kept in fields so unbind() can
 * remove their listeners after nulling the activity's fields. unbind() works once and throws if
 * called again.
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

public class PhoneBindActivity_ViewBinding implements Unbinder {
  private PhoneBindActivity target;

  private View view7f08009c;

  private View view7f0800a3;

  private View view7f08019a;

  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    // With no source given, lookup starts from the window's decor view, so the layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView gets the view for the listener and also type-checks it
    // for the field. The string names both the field and the method in any failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Login_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.mVcodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mVcodeView'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_login_countdown, "field 'countDownButton' and method 'btn_Login_Click'");
    target.countDownButton = Utils.castView(view, R.id.cv_login_countdown, "field 'countDownButton'", CountDownButton.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // The bind row has no field in the activity, so only its listener is attached and the view is
    // kept here.
    view = Utils.findRequiredView(source, R.id.ll_bindphone, "method 'btn_Login_Click'");
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindActivity target = this.target;
    // Nulling target first makes any later call fail at this check instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.et_login_phone = null;
    target.mVcodeView = null;
    target.et_login_password = null;
    target.countDownButton = null;

    // Removing each listener drops the views' references to the activity after unbind.
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
