/*
 * ButterKnife binding for WebProtocolActivity. The constructor looks up the agree button and the
 * title text in the root view and stores them in the activity's fields. It also sends clicks on
 * the back icon to onViewClicked through a debouncing listener. unbind clears both fields and the
 * listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.reduceweight.R;

public class WebProtocolActivity_ViewBinding implements Unbinder {
    private WebProtocolActivity target;

    /**
     * Held only so that unbind can detach the click listener from the back icon.
     */
    private View view7f090176;

    public WebProtocolActivity_ViewBinding(WebProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebProtocolActivity_ViewBinding(final WebProtocolActivity target, View source) {
        this.target = target;

        View view;
        target.btAgree = Utils.findRequiredViewAsType(source, R.id.bt_agree, "field 'btAgree'", Button.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebProtocolActivity target = this.target;
        // target is nulled by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAgree = null;
        target.tv_title = null;

        // Removing the listener drops the back view's reference to the activity.
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
    }
}
