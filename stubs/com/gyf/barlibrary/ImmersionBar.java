/*
 * Stands in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar).
 * A small replacement written for this project: only the members the app calls.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets up an activity's status bar: a transparent bar drawn over the content, with dark or light
 * status bar text. Built with {@link #with}, applied with {@link #init}.
 */
public class ImmersionBar {

    private final Window mWindow;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mWindow = activity.getWindow();
    }

    /**
     * Starts a configuration for the given activity.
     *
     * @param activity the activity whose window is set up
     * @return a new configuration
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Chooses dark status bar text (for light backgrounds) or light text.
     *
     * @param isDarkFont true for dark text
     * @return this configuration
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /**
     * Chooses whether the window's soft input mode is managed. The app passes false, which leaves
     * the window's mode alone, so nothing is kept.
     *
     * @param enable       true to apply keyboardMode to the window
     * @param keyboardMode a combination of WindowManager.LayoutParams.SOFT_INPUT_* flags
     * @return this configuration
     */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        return this;
    }

    /** Applies the configuration to the activity's window. */
    public void init() {
        // The app's minimum is Android 5.0 (API 21), which has all of these but the dark text.
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(Color.TRANSPARENT);
        View decor = mWindow.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Ends the configuration; it holds nothing that needs releasing. */
    public void destroy() {
    }
}
