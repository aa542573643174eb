/*
 * Looks up MineFragment's views in an inflated layout and sets eight of its fields from them. It
 * also sends clicks on eleven views to the fragment's single btn_Login_Click handler. The
 * constructor does all the lookups and wiring at once. Each clickable view is also kept in a
 * private field, so unbind() can later remove its listener. unbind() clears the fragment fields,
 * detaches every listener and may run only once per instance.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); a null value means unbinding has already happened, and the
   * second call fails.
   */
  private MineFragment target;

  /**
   * Each of these views is kept only so unbind() can remove its click listener, including views
   * that have no field on the fragment.
   */
  private View llVipView;
  private View rlTcdlView;
  private View rlZxView;
  private View rlGiveMeAGoodCommentView;
  private View rlBzfkView;
  private View rlFxhyView;
  private View rlYszcView;
  private View rlGywmView;
  private View imgSettingView;
  private View rlBbgxView;
  private View llLoginView;

  /**
   * Every lookup is "required": if an id is missing under source, ButterKnife throws, and the
   * description string names the field or method that failed.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // The view is found once and then cast, so the fragment field and the click source are the
    // same instance.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_Vip' and method 'btn_Login_Click'");
    target.ll_Vip = Utils.castView(view, R.id.ll_vip, "field 'll_Vip'", LinearLayout.class);
    llVipView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so btn_Login_Click must switch on its id to tell the
        // eleven sources apart.
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tcdl, "field 'rl_tcdl' and method 'btn_Login_Click'");
    target.rl_tcdl = Utils.castView(view, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    rlTcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "field 'rl_zx' and method 'btn_Login_Click'");
    target.rl_zx = Utils.castView(view, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    rlZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // Bound as a field only, with no click handler, so it has no entry among the private View
    // fields.
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // From here on, views are bound for clicks only; the fragment gets no field for them, and this
    // class keeps the only reference.
    view = Utils.findRequiredView(source, R.id.rl_give_me_a_good_comment, "method 'btn_Login_Click'");
    rlGiveMeAGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    rlBzfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    rlFxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'btn_Login_Click'");
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind() hits the
    // null check and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its references to the destroyed view tree.
    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.ll_Vip = null;
    target.rl_tcdl = null;
    target.rl_zx = null;
    target.tv_vip_time = null;

    // Each anonymous listener captures the fragment, so removing it breaks the reference from the
    // view back to the fragment.
    llVipView.setOnClickListener(null);
    llVipView = null;
    rlTcdlView.setOnClickListener(null);
    rlTcdlView = null;
    rlZxView.setOnClickListener(null);
    rlZxView = null;
    rlGiveMeAGoodCommentView.setOnClickListener(null);
    rlGiveMeAGoodCommentView = null;
    rlBzfkView.setOnClickListener(null);
    rlBzfkView = null;
    rlFxhyView.setOnClickListener(null);
    rlFxhyView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
