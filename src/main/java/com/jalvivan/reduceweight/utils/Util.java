package com.jalvivan.reduceweight.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.reduceweight.BuildConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Util {

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * The channel: the manifest meta-data UMENG_CHANNEL, else the build flavor.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls back below
        }
        return BuildConfig.FLAVOR;
    }

    public static boolean isQQClientAvailable(Context context) {
        return CommonUtils.isInstalled(context, "com.tencent.mobileqq") || CommonUtils.isInstalled(context, "com.tencent.qqlite");
    }

    public static boolean isWeixinAvilible(Context context) {
        return CommonUtils.isWeixinAvilible(context);
    }

    /**
     * Loads url into imageView as a circle; placeholderRes shows while loading and when it fails.
     */
    public static void displayCircleCropImgView(Context context, ImageView imageView, String url, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Whether the member status can be shown: only to a logged-in user.
     */
    public static boolean canShowMemberStatus(Context context) {
        return CommUtils.isLogin(context);
    }

    /**
     * Whole days from now until dueTime ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
     * "yyyy-MM-dd"), rounded up; 0 or less when it has passed, 0 when it is empty or unreadable.
     */
    public static long timeCompare(String dueTime) {
        if (TextUtils.isEmpty(dueTime)) {
            return 0;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                Date due = format.parse(dueTime.trim());
                long millis = due.getTime() - System.currentTimeMillis();
                long days = TimeUnit.MILLISECONDS.toDays(millis);
                return millis > TimeUnit.DAYS.toMillis(days) ? days + 1 : days;
            } catch (ParseException ignored) {
                // tries the next pattern
            }
        }
        return 0;
    }
}
