/*
 * Connects a layout's views to a MinePageView so that eight clickable views forward taps to it.
 * The constructor resolves the layout into a fixed array of slots, passes the named views to the
 * parent and keeps the id-less containers here. It then builds eight callbacks tagged with source
 * ids 1 to 8 and requests a full rebind. executeBindings attaches those callbacks, and
 * _internalCallbackOnClick turns a source id into a MinePageView call. mView is read on every
 * click, so swapping it never requires reattaching listeners.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

/**
 * Serves as the target of every callback it creates, so all taps return through
 * _internalCallbackOnClick.
 */
public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression sit after the root at slot 0 and the bound views at
     * slots 1 to 8; mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvLevel, 12);
        sViewsWithIds.put(R.id.bannerAd, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the RelativeLayouts in slots 4 to 8 have no id, so they are kept here rather
     * than in the parent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Asks for 14 slots because the highest slot used is 13.
     */
    public FragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has no cases. Each cast pins a
        // slot to a view class, so if the layout changes a view's type, construction fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that let mapBindings locate the bound views.
        this.containerLogin.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvVip.setTag(null);
        // Tags the root with this binding so a later lookup on that root returns it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // Source ids, not field names, decide routing: mCallback16 carries 1 for containerLogin,
        // 17 carries 2 for tvVip and 18 carries 3 for ivVip. mCallback19 to 23 carry 4 to 8 for
        // the RelativeLayouts in slots 4 to 8.
        mCallback17 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        // Leaves only flag 0x2 set, which is what makes the first executeBindings attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than OR-ing, so a pending 0x1 from setView is dropped; nothing is lost
        // because executeBindings reacts only to 0x2.
        synchronized(this) {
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
        // Only BR.view is accepted, and any other id returns false without storing anything. A
        // value of the wrong type for BR.view throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.view.MinePageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.view.MinePageView View) {
        // The reference is stored before flagging, so the next tap already sees it. Flag 0x1
        // schedules a pass that executeBindings ignores, because callbacks read mView on each
        // click. For example, after setView(null) a tap on tvVip does nothing.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy. A setView that
        // arrives mid-pass therefore sets a fresh bit and schedules another pass instead of being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.view.MinePageView view = mView;
        // Runs only on a full rebind: with dirtyFlags 0x1, 0x1 & 0x2 is 0 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerLogin.setOnClickListener(mCallback16);
            this.ivVip.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback23);
            this.tvVip.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView into a local once, so the null check and the call use the same
        // reference; a null view makes the tap a no-op. Ids 2 and 3 both reach onVip, and an id
        // outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onVip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onVip();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onFeedback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onYszc();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onAboutAs();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onFAQ();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onLxkf();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
