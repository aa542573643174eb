/*
 * Ties the fragment_found_page layout to its binding. The constructor maps the LinearLayout root,
 * the refreshable list and the banner frame by the ids in sViewsWithIds, passes both views to the
 * base class and schedules a first pass. One dirty flag is the only state; a binding pass only
 * clears it.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

/**
 * Implementation for fragment_found_page. It binds nothing; FoundPageFragment sets the list up.
 */
public class FragmentFoundPageBindingImpl extends FragmentFoundPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLayout, 1);
        // The list sits in slot 1 and the banner in slot 2, with the root in slot 0, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.bannerAd, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFoundPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFoundPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the banner first, so slot 2 comes before slot 1 here. The
        // casts must match the types at those slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.tank.librecyclerview.view.RefreshRecyclerViewLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, because the flags start as all
            // ones and the constructor's invalidateAll leaves flag 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since the layout has none; true comes back
        // even for an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
