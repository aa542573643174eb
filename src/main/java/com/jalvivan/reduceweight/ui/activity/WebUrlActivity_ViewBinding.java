/*
 * ButterKnife binding for WebUrlActivity. A single view, bt_agree, is both stored in the
 * activity's btAgree field and given a debouncing click listener that calls onViewClicked. unbind
 * clears the field and the listener.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
    private WebUrlActivity target;

    private View view7f090091;

    public WebUrlActivity_ViewBinding(WebUrlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and cast to Button for the field; the same reference is kept
        // for the listener and for unbind.
        target.btAgree = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onViewClicked'"), R.id.bt_agree, "field 'btAgree'", Button.class);
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebUrlActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAgree = null;

        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
