/*
 * Keeps a list row in step with its variables and forwards a click on the row to the presenter.
 * Each setter stores its value, sets a dirty bit and asks for a rebind; executeBindings takes and
 * clears the bits under the lock. The bits are 0x1 itemData, 0x2 presenter, 0x4 itemPosition and
 * 0x8 all. Presenter and position are never drawn; the click callback reads them when the click
 * happens, so changing them redraws nothing.
 */
package com.galtalio.module_play_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.BR;
import com.galtalio.module_play_video.activity.VideoActivity;
import com.tank.libdatarepository.bean.ResExtBean;

public class ItemVideoRecommendedBindingImpl extends ItemVideoRecommendedBinding implements com.galtalio.module_play_video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so all three views are found by their binding tags, at slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;

    /* flag 0 (0x1L): itemData; flag 1 (0x2L): presenter; flag 2 (0x4L): itemPosition; flag 3 (0x8L): all */
    private long mDirtyFlags = -1L;
    public ItemVideoRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoRecommendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvivan.libbasecoreui.widget.RoundImage) bindings[1]
            );
        // Clearing the tags removes the binding markers once the views are mapped.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is made per row binding and reused; it calls
        // _internalCallbackOnClick on this binding.
        mCallback1 = new com.galtalio.module_play_video.generated.callback.OnClickListener(this, 1);
        // Sets only the all bit, so the first executeBindings both draws the item and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 4 and 2 are accepted; any other id returns false without storing anything.
        if (BR.itemData == variableId) {
            setItemData((ResExtBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((VideoActivity) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable VideoActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean itemData = mItemData;
        String itemDataCoverImgUrl = null;
        String itemDataName = null;
        // Mask 0x9 is itemData or all. Example: setItemData alone leaves 0x1. Since 0x1 & 0x9 is
        // nonzero, the cover and name are redrawn, while 0x1 & 0x8 is zero, so the listener is
        // left as it is. A null item draws a null URL and null text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                // read itemData.coverImgUrl
                itemDataCoverImgUrl = itemData.coverImgUrl;
                // read itemData.name
                itemDataName = itemData.name;
            }
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.ivCover, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
        // Only a full invalidation attaches the listener; the same object is reused, so attaching
        // it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VideoActivity presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // With no presenter a click does nothing. Otherwise the position and item current at click
        // time are passed, so a recycled row reports what it shows now.
        if (presenter != null) {
            presenter.onItemClick(itemPosition.intValue(), mItemData);
        }
    }
}
