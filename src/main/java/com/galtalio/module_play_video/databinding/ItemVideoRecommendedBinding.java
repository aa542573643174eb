/*
 * Declares the binding type for item_video_recommended: the cover image view and three variables,
 * which are the row's ResExtBean, its position and the VideoActivity that receives a click. The
 * subclass stores each variable from its setter and decides which views to redraw. The getters
 * here return the last stored value, or null until one is set. inflate and bind go through the
 * default binding component, and bind needs a view inflated from this layout.
 */
package com.galtalio.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.activity.VideoActivity;
import com.jalvivan.libbasecoreui.widget.RoundImage;
import com.tank.libdatarepository.bean.ResExtBean;

/**
 * Binding for item_video_recommended, a row of the video screen's list: the cover and name of a
 * ResExtBean; a click on the row goes to the presenter with the row's position.
 */
public abstract class ItemVideoRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final RoundImage ivCover;

  @Bindable
  protected VideoActivity mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  /**
   * Kept as a nullable Integer. The subclass's click handler unboxes it, so it must be set before
   * a row with a presenter is clicked.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemVideoRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImage ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setPresenter(@Nullable VideoActivity presenter);

  @Nullable
  public VideoActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemVideoRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVideoRecommendedBinding>inflateInternal(inflater, R.layout.item_video_recommended, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoRecommendedBinding bind(@NonNull View view) {
    return (ItemVideoRecommendedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_recommended);
  }
}
