/*
 * Decides from a touch whether the soft keyboard should close, and closes it through the input
 * method service. isShouldHideKeyboard's answer is meant to decide a later hideKeyboard call with
 * a window token.
 */
package com.jalvivan.reduceweight.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoradHelper {

    /**
     * True when v is an EditText and the touch falls outside it, so the keyboard should go.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        // The bounds come from getLocationInWindow and are compared with the event's own
        // coordinates. The comparisons are strict, so a touch exactly on an edge counts as
        // outside: with left 100 and width 200, x 150 is inside but x 100 and x 300 are outside.
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    public static void hideKeyboard(Context context, IBinder token) {
        // A null token returns without asking for the input method manager.
        if (token == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            // With HIDE_NOT_ALWAYS the keyboard stays if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
