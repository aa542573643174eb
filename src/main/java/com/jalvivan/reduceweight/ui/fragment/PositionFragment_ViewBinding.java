/*
 * Looks up PositionFragment's views in the inflated layout and sets eight of its fields from them,
 * including the MapView. It sends clicks on the track row to onViewClicked. unbind() clears those
 * fields and removes the listener, and may run only once per instance.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jalvivan.reduceweight.R;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  /**
   * Kept so unbind() can detach the row's click listener.
   */
  private View llLookTrackView;

  public PositionFragment_ViewBinding(final PositionFragment target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_AddFriends = Utils.findRequiredViewAsType(source, R.id.iv_add_friends, "field 'iv_AddFriends'", ImageView.class);
    target.tv_Look_Track = Utils.findRequiredViewAsType(source, R.id.tv_look_track, "field 'tv_Look_Track'", TextView.class);
    // The row is bound as both a field and a click source; its clicks go to onViewClicked, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_look_track, "field 'll_look_track' and method 'onViewClicked'");
    target.ll_look_track = Utils.castView(view, R.id.ll_look_track, "field 'll_look_track'", LinearLayout.class);
    llLookTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_Head'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_Date'", TextView.class);
    // The MapView must be bound before PositionFragment forwards onCreate to it in onViewCreated.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    PositionFragment target = this.target;
    // A second call finds target null and throws, because the field is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.iv_AddFriends = null;
    target.tv_Look_Track = null;
    target.ll_look_track = null;
    target.rl_Head = null;
    target.tv_title = null;
    target.tv_Date = null;
    // onDestroyView must finish using mapView before unbind() nulls it here.
    target.mapView = null;

    llLookTrackView.setOnClickListener(null);
    llLookTrackView = null;
  }
}
