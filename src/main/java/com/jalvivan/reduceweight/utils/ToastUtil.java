package com.jalvivan.reduceweight.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalvivan.reduceweight.MyApplication;

/**
 * Toasts without a Context argument: they use the application (MyApplication.getContextObject()).
 */
public class ToastUtil {

    /**
     * A short toast.
     */
    public static void showMsg(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * A long toast, for hints the user should read.
     */
    public static void showTips(String tips) {
        show(tips, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        Context context = MyApplication.getContextObject();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, duration).show();
    }
}
