/*
 * Concrete binding for the pay dialog. It maps 7 views: the two check marks by id at indices 5 and
 * 6, and five tagged views 0 to 4, of which 1 to 4 receive click listeners. There is no data
 * variable, so only the full-rebind bit 0x2 matters in executeBindings, and the view bit 0x1 is
 * never read there. Clicks are routed by source id to whatever PayDialogFragment is set when the
 * click happens.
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
import com.galtalio.module_user.dialogfragment.PayDialogFragment;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Sends the dialog's four clicks to the view: the WeChat row to onWxPay, the Alipay row to
 * onZfbPay, cancel to onCancel and confirm to onComplete.
 */
public class DialogFragmentPayBindingImpl extends DialogFragmentPayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 5 and 6 become the public check-mark fields; the clickable rows and texts are found
        // by tag and index only.
        sViewsWithIds.put(R.id.ivSelWx, 5);
        sViewsWithIds.put(R.id.ivSelZfb, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback8;

    public DialogFragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the tagged views 0 to 4 plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x2 is the full-rebind bit, where ActivityVipBindingImpl uses 0x4. The
            // assignment drops a pending view bit, which no branch reads anyway.
            mDirtyFlags = 0x2L;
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
        // Only the view variable is accepted; any other id returns false.
        if (BR.view == variableId) {
            setView((PayDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable PayDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Recorded but never tested by executeBindings: clicks read mView when they happen, so
            // nothing needs redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Snapshot and reset under the lock, so a concurrent setView marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, such as from the constructor; a later setView (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PayDialogFragment view = mView;
        if (view == null) {
            // Clicks before setView, or after setView(null), do nothing.
            return;
        }
        switch(sourceId) {
            case 1:
                view.onWxPay();
                break;
            case 2:
                view.onZfbPay();
                break;
            case 3:
                view.onCancel();
                break;
            case 4:
                view.onComplete();
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
