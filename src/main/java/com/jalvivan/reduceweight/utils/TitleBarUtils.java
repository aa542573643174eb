package com.jalvivan.reduceweight.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.reduceweight.R;

/**
 * The title bar of a screen: the TextView R.id.tv_title in the middle and the ImageView
 * R.id.iv_back on the left.
 */
public class TitleBarUtils {

    private final TextView mMiddleTitle;
    private final ImageView mLeftImage;

    public TitleBarUtils(Activity activity) {
        mMiddleTitle = activity.findViewById(R.id.tv_title);
        mLeftImage = activity.findViewById(R.id.iv_back);
    }

    public void setMiddleTitleText(String text) {
        mMiddleTitle.setText(text);
    }

    public void setLeftImageRes(int resId) {
        mLeftImage.setImageResource(resId);
        mLeftImage.setVisibility(View.VISIBLE);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }
}
