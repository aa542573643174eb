/*
 * Binds a title row to a ResTypeBean, showing its image resource and title. Only the item data
 * feeds the views. The presenter and position are stored by their setters but set no dirty bit,
 * and this binding installs no click listener. executeBindings copies and clears the dirty bits
 * under the lock, then refreshes both views when the item-data bit or the full-refresh bit is set.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import com.jalvivan.module_home.BR;

public class ItemFoundTitleBindingImpl extends ItemFoundTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All slots come from binding tags: the root at 0, the image at 1 and the title at 2.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFoundTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFoundTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, tested together with the item-data bit through mask
                // 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in the order item data, presenter, position, and any other id returns
        // false.
        if (BR.itemData == variableId) {
            setItemData((com.jalvivan.module_home.bean.ResTypeBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.FoundPageFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@androidx.annotation.Nullable com.jalvivan.module_home.bean.ResTypeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item data so that the next pass rewrites the image and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@androidx.annotation.Nullable com.jalvivan.module_home.fragment.FoundPageFragment Presenter) {
        // Stored only. No binding reads the presenter, so no bit is set and no pass is requested.
        this.mPresenter = Presenter;
    }
    public void setItemPosition(@androidx.annotation.Nullable java.lang.Integer ItemPosition) {
        // Like setPresenter, this stores the value for getItemPosition and requests no rebind.
        this.mItemPosition = ItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.bean.ResTypeBean itemData = mItemData;
        // These are the values used when itemData is null: resource id 0 and a null title are
        // passed on, so the row is not left with an earlier item's values.
        int ivResItemDataRes = 0;
        java.lang.String itemDataTitle = null;

        // For example, setItemData yields 0x1 and construction yields 0x8; both pass the 0x9 mask,
        // while a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemData != null) {
                    // read itemData.res
                    ivResItemDataRes = itemData.res;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onImageRes(this.ivRes, ivResItemDataRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
