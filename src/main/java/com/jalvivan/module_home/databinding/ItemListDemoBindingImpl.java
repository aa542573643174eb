/*
 * Keeps a row's text view in step with the ResExtBean set as itemData. setItemData stores the
 * item, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2 for a full refresh.
 * executeBindings later takes both bits from mDirtyFlags under this object's lock and copies the
 * item's name into the text.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;

/**
 * Shows a ResExtBean's name in one text view.
 */
public class ItemListDemoBindingImpl extends ItemListDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither view is looked up by id; the root and the text view are found by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The tags were only needed for mapBindings to place the views in their slots, so they are
        // cleared before the binding is attached to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since the 0x3 masks in executeBindings
                // treat a full refresh as covering an item change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemData is recognised; any other id returns false and changes nothing.
        if (BR.itemData == variableId) {
            setItemData((com.tank.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.tank.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so the next pass still sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tank.libdatarepository.bean.ResExtBean itemData = mItemData;
        // Stays null when the item is null, which empties the text.
        java.lang.String itemDataName = null;

        // 0x3 is 0x1 | 0x2: the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the text is set
            // even though the item never changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
