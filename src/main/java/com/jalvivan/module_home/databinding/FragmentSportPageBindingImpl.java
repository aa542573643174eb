/*
 * Connects a layout's views to a SportPageFragment so that seven clickable views forward taps to
 * it. The constructor resolves the layout into a 16-slot array, passes the named views to the
 * parent and keeps the id-less root and images here. It then builds seven callbacks tagged with
 * source ids 1 to 7 and requests a full rebind. executeBindings attaches the callbacks, and
 * _internalCallbackOnClick maps a source id to a fragment method. The fragment is read at click
 * time, so replacing it needs no reattachment.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

/**
 * Serves as the target of all seven callbacks it creates, so taps return through
 * _internalCallbackOnClick.
 */
public class FragmentSportPageBindingImpl extends FragmentSportPageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views occupy slots 8 to 15, after the root at slot 0 and the bound views at slots 1
     * to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tvYdkc, 10);
        sViewsWithIds.put(R.id.tvXly, 11);
        sViewsWithIds.put(R.id.horizontalView, 12);
        sViewsWithIds.put(R.id.tvChxs, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.bannerAd, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageViews in slots 1, 5, 6 and 7 have no id, so they are kept here with the root rather
     * than in the parent.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Asks for 16 slots because the highest slot used is 15.
     */
    public FragmentSportPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSportPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, leaving onFieldChange without cases. The casts follow the
        // parent's parameter order, not slot order: bannerAd is slot 15, ivDs is 4, ivRz is 2 and
        // ivTt is 3. A mismatched view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[4]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[2]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the layout tags that let mapBindings locate the bound views.
        this.ivDs.setTag(null);
        this.ivRz.setTag(null);
        this.ivTt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so a later lookup on that root returns it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        // Here each field number equals its source id: 1 is the ImageView in slot 1, 2 is ivRz, 3
        // is ivTt, 4 is ivDs, and 5 to 7 are the ImageViews in slots 5 to 7.
        mCallback5 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x2 set, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing; a pending 0x1 is dropped without loss because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone 0x1 whose pass changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is accepted; other ids return false. A non-fragment value for BR.view
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.SportPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.SportPageFragment View) {
        // Stored before flagging so the next tap already sees it; 0x1 schedules a pass that
        // executeBindings ignores. After setView(null), a tap on ivRz does nothing.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable view property.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever affects this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy. A setView arriving
        // mid-pass therefore sets a new bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.fragment.SportPageFragment view = mView;
        // Runs only on a full rebind: dirtyFlags 0x1 gives 0x1 & 0x2 = 0, so no view is touched;
        // 0x3 reattaches the same listener objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDs.setOnClickListener(mCallback4);
            this.ivRz.setOnClickListener(mCallback2);
            this.ivTt.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView into a local once, so the null check and the call use the same
        // reference. A null fragment turns the tap into a no-op, and an id outside 1 to 7 matches
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSportMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onRz();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onTt();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onDs();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onJfc();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYj();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.fragment.SportPageFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onXsMore();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built once in the constructor and never replaced; the flags decide only when they are
     * attached.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
