/*
 * Binds one course row to a ResExtBean, a FoundPageFragment presenter and the row's position. The
 * cover image and name text come from the bean, and a tap on the whole row calls
 * presenter.onItemClick with the position and bean. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * writes only the views whose bits are set. The presenter and position never reach a view and are
 * read only at click time.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import com.jalvivan.module_home.BR;

public class ItemFoundCourseBindingImpl extends ItemFoundCourseBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is reached by id alone, since all three slots come from binding tags, so
        // the table is null.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ItemFoundCourseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root row at 0, the cover image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFoundCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvivan.libbasecoreui.widget.RoundImage) bindings[1]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and the only one that attaches the row click
                // listener.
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
        // Checks itemData, presenter and itemPosition in turn. An unknown id leaves state
        // untouched and returns false.
        if (BR.itemData == variableId) {
            setItemData((com.tank.libdatarepository.bean.ResExtBean) variable);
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

    public void setItemData(@androidx.annotation.Nullable com.tank.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Dirty bits: 0x1 is item data, 0x2 the presenter and 0x4 the position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@androidx.annotation.Nullable com.jalvivan.module_home.fragment.FoundPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so this only schedules a pass; the click
            // handler reads mPresenter itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@androidx.annotation.Nullable java.lang.Integer ItemPosition) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tank.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.jalvivan.module_home.fragment.FoundPageFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String ivCoverItemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        // Mask 0x9 is item data (0x1) or full refresh (0x8). For example, after setItemPosition
        // alone dirtyFlags is 0x4, and since 0x4 & 0x9 is 0, the image and text are left as they
        // are.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves both values null, so the image helper and setText are called
                // with null rather than with the previous item's values.
                if (itemData != null) {
                    // read itemData.coverImgUrl
                    ivCoverItemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.ivCover, ivCoverItemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
        // The listener is attached only on full refresh and stays the same object across rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tank.libdatarepository.bean.ResExtBean itemData = mItemData;
        // presenter
        com.jalvivan.module_home.fragment.FoundPageFragment presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap with no presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Values are read from the fields at click time, so the latest setItemPosition and
            // setItemData are used even if no binding pass has run since.
            presenter.onItemClick(itemPosition.intValue(), itemData);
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
