/*
 * Declares the binding type for activity_video: the four views with ids, set once by the
 * constructor, and the ResExtBean variable data, which the generated subclass stores and rebinds.
 * inflate and bind both go through the default binding component. bind looks the layout up by
 * R.layout.activity_video, so it works only on a view inflated from that layout with its binding
 * tag.
 */
package com.galtalio.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.widget.PosterJzvdStd;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.view.RefreshRecyclerViewLayout;

/**
 * Binding for activity_video, as the data-binding compiler writes it: the player, its back and
 * play buttons, the name of the item playing (variable data) and the list below.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PosterJzvdStd jzVideo;

  @NonNull
  public final RefreshRecyclerViewLayout recyclerViewLayout;

  /**
   * Written only through setData in the subclass; getData returns the value last set, or null
   * before any set.
   */
  @Bindable
  protected ResExtBean mData;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPlay, PosterJzvdStd jzVideo,
      RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.jzVideo = jzVideo;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    // The cast holds because the module's mapper returns an ActivityVideoBindingImpl for this
    // layout id.
    return (ActivityVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video);
  }
}
