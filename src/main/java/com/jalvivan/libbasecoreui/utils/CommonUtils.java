/*
 * Gives a device identifier and checks whether packages are installed. getUniqueID prefers the
 * system's ANDROID_ID and otherwise keeps a random id in MmkvUtils; the install checks ask the
 * PackageManager for the package and treat NameNotFoundException as not installed.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device helpers.
 */
public class CommonUtils {
    private static final String KEY_UNIQUE_ID = "KEY_UNIQUE_ID";

    /**
     * The device's Android id, or where it has none, a random id kept for later starts.
     */
    public static String getUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String id = MmkvUtils.get(KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID without its dashes is 32 hex characters; storing it makes later calls
            // return the same id until the app's storage is cleared.
            id = UUID.randomUUID().toString().replace("-", "");
            MmkvUtils.save(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // On newer Android versions package visibility rules can hide an installed package
            // from this call unless the manifest declares it, and then this reports false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
