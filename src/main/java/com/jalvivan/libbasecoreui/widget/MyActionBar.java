/*
 * Builds a title bar in code. The constructor reads the title and right text from the XML
 * attributes, then adds three TextViews to the FrameLayout, each as tall as the bar's 48dp row.
 * The back view walks the context chain to find the activity to finish, the title is centred
 * between equal side margins, and the right view is shown only when it has text. setRightTextClick
 * attaches a listener to that right view after construction.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.reduceweight.R;

/**
 * The title bar of a screen: a back button on the left that finishes the activity, the title in
 * the middle and an optional text on the right. Set in XML with app:barTitle and
 * app:barRightText.
 */
public class MyActionBar extends FrameLayout {

    private final TextView mRightView;

    public MyActionBar(@NonNull Context context) {
        this(context, null);
    }

    public MyActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These stay null when the view is built in code without attributes, giving an empty title
        // and a hidden right view.
        String title = null;
        String rightText = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
            title = a.getString(R.styleable.MyActionBar_barTitle);
            rightText = a.getString(R.styleable.MyActionBar_barRightText);
            // recycle hands the TypedArray back for reuse, so it has to come after the last read.
            a.recycle();
        }
        // A background from XML has already been applied by the super constructor, so white is
        // used only when none was set.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // For example, at density 3.0 this is 48 × 3 = 144 pixels; the back view is a square of
        // this size.
        int height = dp(48);

        TextView backView = new TextView(context);
        backView.setText("‹");
        backView.setContentDescription("返回");
        backView.setGravity(Gravity.CENTER);
        backView.setTextColor(Color.parseColor("#333333"));
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context can be a wrapper, such as a themed context, so findActivity
                // unwraps it; with no activity in the chain the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // START with CENTER_VERTICAL puts the square at the leading edge, the left in
        // left-to-right layouts.
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        // One line with an end ellipsis shortens a long title instead of wrapping it into a second
        // line that the fixed height could not show.
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER);
        // Equal margins on both sides keep the title centred on the full bar width while leaving
        // room for the 48dp back square.
        titleParams.leftMargin = dp(88);
        titleParams.rightMargin = dp(88);
        addView(titleView, titleParams);

        mRightView = new TextView(context);
        mRightView.setText(rightText);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(dp(12), 0, dp(12), 0);
        mRightView.setTextColor(Color.parseColor("#666666"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Hidden when the XML gave no text; the class has no method to set the right text later.
        mRightView.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Calls back when the right text is clicked, with 0, the index of that text.
     */
    public void setRightTextClick(final OnBaseClick<Integer> click) {
        mRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes 0, as the bar has one clickable text; click is called without a
                // null check.
                click.onClick(0);
            }
        });
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 12dp at density 2.75 is 33 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        // Unwraps getBaseContext until an Activity turns up or the base is no longer a
        // ContextWrapper, then gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
