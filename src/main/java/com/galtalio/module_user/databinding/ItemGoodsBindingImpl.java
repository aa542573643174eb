/*
 * Binds one goods row: it copies the name, prices, selection state and code from a GoodsBean onto
 * the views, and routes two click targets back to the VipActivity presenter. Each setter records a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits
 * under the lock and updates only the groups they cover. Only an item change or a full
 * invalidation (bits 0x1 or 0x8) touches the views. Presenter and position bits are recorded, but
 * those values are read again when a click arrives through _internalCallbackOnClick.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; containerPrice is the one view located by its id, and 9 is
     * its slot in the bindings array, while mapBindings fills the other slots from the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPrice, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a ten-slot array before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag drops the binding markers from the views; setRootTag then lets bind
        // and DataBindingUtil.getBinding find this object from the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRmb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because both update groups test
                // masks that include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including presenter or position bits that never change a
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.tank.libdatarepository.bean.GoodsBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1: an item change recomputes every text, colour, background and visibility in
     * executeBindings.
     */
    public void setItemData(@Nullable com.tank.libdatarepository.bean.GoodsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only marks the binding dirty; no view depends on the presenter, which is read again
     * on each click.
     */
    public void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 behaves like the presenter bit: the position is only passed through to the click
     * handlers.
     */
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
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
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tank.libdatarepository.bean.GoodsBean itemData = mItemData;
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        java.lang.String itemDataName = null;
        java.lang.String itemDataHeavenPriceString = null;
        java.lang.String stringValueOfItemDataPriceDouble100 = null;
        boolean itemDataIsSelect = false;
        double itemDataPrice = 0.0;
        int itemDataCode = 0;
        double itemDataHeavenPrice = 0.0;
        boolean itemDataCodeInt9 = false;
        double itemDataPriceDouble100 = 0.0;
        android.graphics.drawable.Drawable itemDataIsSelectMboundView1Background = null;
        int itemDataIsSelectTvRmbColor = 0;
        int itemDataIsSelectTvOriginalPriceColor = 0;
        int itemDataIsSelectMboundView7Color = 0;
        int itemDataIsSelectTvNameColor = 0;
        int itemDataIsSelectTvPriceColor = 0;
        int itemDataCodeInt9ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the defaults stand: no name, prices of 0.0, not selected and
                // code 0. The row then shows unselected colours, a price of "0.0" and a hidden
                // image.
                if (itemData != null) {
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.price
                    itemDataPrice = itemData.price;
                    // read itemData.code
                    itemDataCode = itemData.code;
                    // read itemData.heavenPrice
                    itemDataHeavenPrice = itemData.heavenPrice;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // Selection picks every colour and the card background together: selected rows use
                // host_white text on shape_vip_goods_bg_sel, and others use color_ff5134 text on
                // shape_vip_goods_bg_nor; the original price has its own pair of colours.
                itemDataIsSelectTvRmbColor = itemDataIsSelect ? getColorFromResource(tvRmb, R.color.host_white) : getColorFromResource(tvRmb, R.color.color_ff5134);
                itemDataIsSelectMboundView1Background = itemDataIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_nor);
                itemDataIsSelectTvOriginalPriceColor = itemDataIsSelect ? getColorFromResource(tvOriginalPrice, R.color.color_80ff) : getColorFromResource(tvOriginalPrice, R.color.color_80ff5134) ;
                itemDataIsSelectMboundView7Color = itemDataIsSelect ? getColorFromResource(mboundView7, R.color.host_white) : getColorFromResource(mboundView7, R.color.color_ff5134);
                itemDataIsSelectTvNameColor = itemDataIsSelect ? getColorFromResource(tvName, R.color.host_white) : getColorFromResource(tvName, R.color.color_ff5134);
                itemDataIsSelectTvPriceColor = itemDataIsSelect ? getColorFromResource(tvPrice, R.color.host_white) : getColorFromResource(tvPrice, R.color.color_ff5134);
                // price is divided by 100 as a double, so 1990 becomes 19.9 and String.valueOf
                // shows "19.9", while 2000 shows "20.0" with its trailing zero.
                itemDataPriceDouble100 = itemDataPrice / 100.0;
                // read itemData.code == 9
                itemDataCodeInt9 = (itemDataCode) == (9) ? true : false;
                // read itemData.heavenPrice + "元/天"
                itemDataHeavenPriceString = itemDataHeavenPrice + "元/天";
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataCodeInt9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read String.valueOf(itemData.price / 100)
                stringValueOfItemDataPriceDouble100 = java.lang.String.valueOf(itemDataPriceDouble100);
                // Only code 9 shows mboundView2; every other code, including 0 for a null item,
                // hides it with GONE so it takes no space.
                if(itemDataCodeInt9) {
                        itemDataCodeInt9ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        itemDataCodeInt9ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // item changes reuse them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView8.setOnClickListener(mCallback38);
        }
        // Every view is rewritten whenever the item changes, even if only one of its fields
        // differs.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemDataIsSelectMboundView1Background);
            this.mboundView2.setVisibility(itemDataCodeInt9ViewVISIBLEViewGONE);
            // heavenPrice uses Java's double-to-string form followed by a fixed suffix, so 1.5
            // prints as "1.5" plus that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataHeavenPriceString);
            this.mboundView7.setTextColor(itemDataIsSelectMboundView7Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
            this.tvName.setTextColor(itemDataIsSelectTvNameColor);
            this.tvOriginalPrice.setTextColor(itemDataIsSelectTvOriginalPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemDataPriceDouble100);
            this.tvPrice.setTextColor(itemDataIsSelectTvPriceColor);
            this.tvRmb.setTextColor(itemDataIsSelectTvRmbColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.tank.libdatarepository.bean.GoodsBean itemData = mItemData;
        // presenter
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;

        // sourceId 1 comes from the card (mboundView1) and calls onItemClick, and 2 comes from
        // mboundView8 and calls onItemClick1. With no presenter the click does nothing, and the
        // position or item passed on may still be null.
        switch(sourceId) {
            case 1: {
                // itemData
                itemData = mItemData;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                // itemData
                itemData = mItemData;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick1(itemPosition, itemData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
