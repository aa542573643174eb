/*
 * Concrete data binding for the VIP screen. The constructor maps 13 views, stores the seven tagged
 * views, makes four click listeners with source ids 1 to 4 and calls invalidateAll. setView and
 * setData set dirty bits and request a rebind. executeBindings later reads and clears those bits
 * under the lock, writes the header texts when data changed or on a full rebind, and attaches the
 * listeners only on a full rebind. Clicks come back through _internalCallbackOnClick, which
 * dispatches by source id to the view set at that moment.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * Shows the user's name and membership in the header ("普通用户", "永久会员" for level 9, else the
 * due time) and sends the four clicks to the view: onKt, onWxPay, onZfbPay and onPay.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take indices 7 to 12 and become the public fields of ActivityVipBinding;
        // indices 0 to 6 are the tagged views kept in the mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvForeverPrice, 9);
        sViewsWithIds.put(R.id.tvForeverOriginalPrice, 10);
        sViewsWithIds.put(R.id.ivSelWx, 11);
        sViewsWithIds.put(R.id.ivSelZfb, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total view count: the seven tagged views 0 to 6 plus the six id views 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Leaves only the full-rebind bit 0x4 set, so the first executeBindings both fills the
        // texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Any pending view or data bit is dropped, because 0x4 alone
            // already enters every branch of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts; e.g. after setView alone (0x1) this is true although executeBindings
            // has nothing to redraw for it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((VipActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable VipActivity View) {
        this.mView = View;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1. The callbacks read mView at click time,
            // so a new view takes effect without a redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable UserInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings redo the name and membership text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setter running meanwhile adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoBean data = mData;
        java.lang.String dataNickName = null;
        java.lang.String levelText = null;
        // 0x6: data changed or a full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            int dataLevel = 0;
            java.lang.String dataDueTime = null;
            // With data null, the name stays null, the level stays 0 and the due time stays null,
            // so the ordinary-user text is shown.
            if (data != null) {
                dataNickName = data.nickName;
                dataLevel = data.level;
                dataDueTime = data.dueTime;
            }
            // data.level <= 0 ? "普通用户" : data.level == 9 ? "永久会员" : "会员到期时间: " + data.dueTime
            levelText = dataLevel <= 0 ? "普通用户" : dataLevel == 9 ? "永久会员" : "会员到期时间: " + dataDueTime;
        }
        // A setView alone (0x1) does not reach this block, so the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelText);
        }
        // Runs only on a full rebind; the listeners need no re-attaching when the view changes
        // because they read mView on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        VipActivity view = mView;
        // A click before setView, or after setView(null), is ignored.
        if (view == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                view.onKt();
                break;
            case 2:
                view.onWxPay();
                break;
            case 3:
                view.onZfbPay();
                break;
            case 4:
                view.onPay();
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
