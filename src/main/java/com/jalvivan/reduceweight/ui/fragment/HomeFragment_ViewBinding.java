/*
 * Connects a HomeFragment to the views inside its inflated layout and routes their clicks back to
 * it. The constructor looks up each required view in the source view and stores fourteen list,
 * image and text views straight into fields of the target. It also wires nine clickable views:
 * five call onViewClicked and four call onViewPart. The clickable views are kept in this object's
 * own fields so that unbind can later detach their listeners. Binding happens once per inflated
 * layout, and unbind may be called at most once afterwards, clearing both the target's fields and
 * these.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; none of them is
   * written to the target.
   */
  private View tvMore;

  private View tvMoreVideo;

  private View flReduceweightFood;

  private View flYoga;

  private View flRun;

  private View flWholeBody;

  private View flStomach;

  private View flLeg;

  private View flWaist;

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field or method if the
   * id is missing from source or the view has another type, so a layout that drops one of these
   * ids fails at binding time rather than later.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn; its value matters only
    // between a lookup and the listener assignment that follows.
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.ivHotSong1 = Utils.findRequiredViewAsType(source, R.id.iv_body_garbage, "field 'ivHotSong1'", ImageView.class);
    target.tvHotSong1 = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvHotSong1'", TextView.class);
    target.ivHotSong2 = Utils.findRequiredViewAsType(source, R.id.iv_hot_song2_garbage, "field 'ivHotSong2'", ImageView.class);
    target.tvHotSong2 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song2_garbage, "field 'tvHotSong2'", TextView.class);
    target.ivHotSong3 = Utils.findRequiredViewAsType(source, R.id.iv_attribute_garbage, "field 'ivHotSong3'", ImageView.class);
    target.tvHotSong3 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song3_garbage, "field 'tvHotSong3'", TextView.class);
    target.ivHotSong4 = Utils.findRequiredViewAsType(source, R.id.iv_hot_song4_garbage, "field 'ivHotSong4'", ImageView.class);
    target.tvHotSong4 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song4_garbage, "field 'tvHotSong4'", TextView.class);
    target.ivHotSong5 = Utils.findRequiredViewAsType(source, R.id.iv_hot_song5_garbage, "field 'ivHotSong5'", ImageView.class);
    target.tvHotSong5 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song5_garbage, "field 'tvHotSong5'", TextView.class);
    target.ivHotSong6 = Utils.findRequiredViewAsType(source, R.id.iv_hot_song6_garbage, "field 'ivHotSong6'", ImageView.class);
    target.tvHotSong6 = Utils.findRequiredViewAsType(source, R.id.tv_hot_song6_garbage, "field 'tvHotSong6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMore = view;
    // The debouncing listener suppresses a click that arrives while another such click is still
    // being handled, so a quick double tap calls onViewClicked once; p0 is the tapped view, which
    // lets one handler tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'onViewClicked'");
    tvMoreVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_reduceweight_food, "method 'onViewClicked'");
    flReduceweightFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_yoga, "method 'onViewClicked'");
    flYoga = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_run, "method 'onViewClicked'");
    flRun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the four views go to onViewPart, a separate handler from the one used by the five
    // views above.
    view = Utils.findRequiredView(source, R.id.fl_whole_body, "method 'onViewPart'");
    flWholeBody = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_stomach, "method 'onViewPart'");
    flStomach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_leg, "method 'onViewPart'");
    flLeg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_waist, "method 'onViewPart'");
    flWaist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPart(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is read into a local and the field is cleared before anything else, so a second
    // call hits this check and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding no references to the bound views once
    // bindings are cleared.
    target.rv = null;
    target.ll_home = null;
    target.ivHotSong1 = null;
    target.tvHotSong1 = null;
    target.ivHotSong2 = null;
    target.tvHotSong2 = null;
    target.ivHotSong3 = null;
    target.tvHotSong3 = null;
    target.ivHotSong4 = null;
    target.tvHotSong4 = null;
    target.ivHotSong5 = null;
    target.tvHotSong5 = null;
    target.ivHotSong6 = null;
    target.tvHotSong6 = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // listener's captured target; each setOnClickListener call must come before its field is
    // nulled, or it would fail on null.
    tvMore.setOnClickListener(null);
    tvMore = null;
    tvMoreVideo.setOnClickListener(null);
    tvMoreVideo = null;
    flReduceweightFood.setOnClickListener(null);
    flReduceweightFood = null;
    flYoga.setOnClickListener(null);
    flYoga = null;
    flRun.setOnClickListener(null);
    flRun = null;
    flWholeBody.setOnClickListener(null);
    flWholeBody = null;
    flStomach.setOnClickListener(null);
    flStomach = null;
    flLeg.setOnClickListener(null);
    flLeg = null;
    flWaist.setOnClickListener(null);
    flWaist = null;
  }
}
