/*
 * ButterKnife binding for YogaActivity. The constructor fills the title, refresh-layout and list
 * fields from the root view. It gives the back icon and the ll view debouncing listeners that both
 * call the same onViewClicked(View). unbind nulls the fields and removes both listeners. The
 * one-argument constructor binds against the window's decor view.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YogaActivity_ViewBinding implements Unbinder {
    private YogaActivity target;


    /**
     * The clicked views are kept only so that unbind can remove their listeners.
     */
    private View view7f090176;
    private View view7f0901a2;

    public YogaActivity_ViewBinding(YogaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YogaActivity_ViewBinding(final YogaActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.rv_yoga = Utils.findRequiredViewAsType(source, R.id.rv_yoga, "field 'rv_yoga'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, because onViewClicked switches on its id to tell
                // the back icon from ll.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YogaActivity target = this.target;
        // After the first unbind, target is null, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.mSmartRefresh = null;
        target.rv_yoga = null;


        // Detaching both listeners releases the views' references to the activity.
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
    }
}
