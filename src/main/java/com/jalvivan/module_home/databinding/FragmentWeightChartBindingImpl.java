/*
 * Binds the weight chart layout to a WeightChartFragment so that taps on the average and sum
 * containers call the fragment's onCurrentWeight and onTargetWeight. The constructor builds the
 * two click listeners once, each tagged with a source id, and both route back through
 * _internalCallbackOnClick, which switches on that id. executeBindings attaches the listeners only
 * when the full-refresh bit 0x2 is set. Setting the fragment raises bit 0x1 but changes nothing in
 * the views, because the listeners read mView at click time.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentWeightChartBindingImpl extends FragmentWeightChartBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views reached by plain id are listed. Slots 1 and 2, the two containers, are absent
        // here: mapBindings finds them through their binding tags, and the constructor clears
        // those tags afterwards.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.currentWeightCount, 4);
        sViewsWithIds.put(R.id.targetWeightCount, 5);
        sViewsWithIds.put(R.id.chart, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public FragmentWeightChartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0, the two containers at 1 and 2, and the ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeightChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags these two views carried for lookup during mapping.
        this.containerAverage.setTag(null);
        this.containerSum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and without it executeBindings would never attach
                // the click listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.WeightChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@androidx.annotation.Nullable com.jalvivan.module_home.fragment.WeightChartFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new fragment triggers a pass but no
            // view writes. Clicks pick up the new value on their next read of mView.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.fragment.WeightChartFragment view = mView;
        // Listeners are attached only on full refresh. For example, dirtyFlags 0x3 after
        // construction plus setView passes the test, but 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerAverage.setOnClickListener(mCallback14);
            this.containerSum.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback14 on containerAverage, and 2 from mCallback15 on
        // containerSum.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.fragment.WeightChartFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // A click before setView, or after setting null, is dropped here.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onCurrentWeight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.fragment.WeightChartFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onTargetWeight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
