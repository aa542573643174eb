/*
 * Wires LoginPhoneActivity to its views. The constructor looks up the phone and password EditTexts
 * in the source view and puts a debounced click listener on the find-password text that calls
 * onViewClicked. unbind() undoes this once, clearing the fields and the listener, and throws on a
 * second call.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  private View view7f080168;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or the view is not an EditText; the quoted string names
    // the field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_password, "method 'onViewClicked'");
    // Kept so unbind() can detach the listener later.
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A null target means unbind() already ran, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;

    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}
