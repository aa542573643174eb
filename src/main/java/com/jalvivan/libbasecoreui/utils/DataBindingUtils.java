package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image setters that the binding classes call for their image expressions.
 */
public class DataBindingUtils {

    /**
     * Loads the image at the URL into the view with Glide; an empty URL clears the view.
     */
    public static void onDisplayImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows the drawable resource in the view; 0 clears it.
     */
    public static void onImageRes(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }
}
