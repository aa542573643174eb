/*
 * Finds the fragment's views under a root view, stores them in its fields and attaches click
 * listeners that call its onViewClicked methods. unbind undoes all of this and can run only once.
 * The three clickable views are kept so their listeners can be removed later. ll_add_friends gets
 * a listener but no field.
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

public class ProtectFragment_ViewBinding implements Unbinder {
  private ProtectFragment target;

  private View ivAddFriendsView;

  private View llLookTrackView;

  private View llAddFriendsView;

  /**
   * Each findRequired lookup throws if the id is missing from source or has the wrong type, so
   * binding fails at once rather than leaving a null field.
   */
  public ProtectFragment_ViewBinding(final ProtectFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv_Address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_Address'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_Date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_friends, "field 'iv_AddFriends' and method 'onViewClicked'");
    target.iv_AddFriends = Utils.castView(view, R.id.iv_add_friends, "field 'iv_AddFriends'", ImageView.class);
    ivAddFriendsView = view;
    // DebouncingOnClickListener holds back rapid repeated clicks before it forwards the clicked
    // view to the fragment's switch handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_track, "field 'll_Look_Track' and method 'onViewClicked'");
    target.ll_Look_Track = Utils.castView(view, R.id.ll_look_track, "field 'll_Look_Track'", LinearLayout.class);
    llLookTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The track entry uses the overload without a View argument.
        target.onViewClicked();
      }
    });
    // This view is looked up only to route its clicks into the shared handler; no fragment field
    // receives it.
    view = Utils.findRequiredView(source, R.id.ll_add_friends, "method 'onViewClicked'");
    llAddFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProtectFragment target = this.target;
    // Clearing target first marks the binding as spent, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_Address = null;
    target.tv_address = null;
    target.tv_Date = null;
    target.iv_AddFriends = null;
    target.ll_Look_Track = null;

    // Removing the listeners means the views no longer refer back to the fragment through them,
    // and the view references are then dropped as well.
    ivAddFriendsView.setOnClickListener(null);
    ivAddFriendsView = null;
    llLookTrackView.setOnClickListener(null);
    llLookTrackView = null;
    llAddFriendsView.setOnClickListener(null);
    llAddFriendsView = null;
  }
}
