/*
 * Connects SignInFragment to its layout. The constructor finds rv, iv_sign and iv_banner_sign,
 * stores them on the fragment, and sends their clicks to onViewClicked through debouncing
 * listeners; it stores the refresh layout without a listener. unbind clears those fields and
 * detaches the listeners, and it can run once; a second call throws.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Held here so unbind can still remove the click listeners after the fragment's fields are set
   * to null.
   */
  private View rvView;

  private View ivSignView;

  private View ivBannerSignView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'onViewClicked'");
    target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_sign, "field 'iv_banner_sign' and method 'onViewClicked'");
    target.iv_banner_sign = Utils.castView(view, R.id.iv_banner_sign, "field 'iv_banner_sign'", ImageView.class);
    ivBannerSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout takes no click listener, so this binding does not keep its own reference
    // to it.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // The first unbind sets target to null, which makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_sign = null;
    target.iv_banner_sign = null;
    target.mSmartRefresh = null;

    // Each listener holds the fragment, so it is removed to keep a surviving view from keeping the
    // fragment reachable.
    rvView.setOnClickListener(null);
    rvView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivBannerSignView.setOnClickListener(null);
    ivBannerSignView = null;
  }
}
