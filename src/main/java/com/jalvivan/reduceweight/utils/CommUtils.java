package com.jalvivan.reduceweight.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.jalvivan.reduceweight.BuildConfig;
import com.jalvivan.reduceweight.bean.MarketPkgsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommUtils {

    /**
     * Two taps closer together than this count as one.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    private static long sLastClickTime;

    /**
     * True when the previous call was less than DOUBLE_CLICK_INTERVAL ms ago; the caller then drops
     * the touch. Uses the uptime clock, which Robolectric advances with its looper.
     */
    public static boolean checkDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean isDouble = sLastClickTime != 0 && now - sLastClickTime < DOUBLE_CLICK_INTERVAL;
        sLastClickTime = now;
        return isDouble;
    }

    /**
     * The stored login flag: preferences file "Shared", key "isLogin".
     */
    public static boolean isLogin(Context context) {
        if (context == null) {
            return false;
        }
        return (boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /**
     * The device's ANDROID_ID, or a random UUID when there is none.
     */
    public static String getUniqueID(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            // falls back below
        }
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(info.versionName)) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls back below
        }
        return BuildConfig.VERSION_NAME;
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * The installed app stores: every activity that can open a market:// detail page.
     */
    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> pkgs = new ArrayList<>();
        if (context == null) {
            return pkgs;
        }
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        if (infos == null) {
            return pkgs;
        }
        for (ResolveInfo info : infos) {
            String pkgName = info.activityInfo.packageName;
            boolean known = false;
            for (MarketPkgsBean bean : pkgs) {
                known |= bean.getPkgName().equals(pkgName);
            }
            if (!known) {
                pkgs.add(new MarketPkgsBean(pkgName, String.valueOf(info.loadLabel(pm)), info.loadIcon(pm)));
            }
        }
        return pkgs;
    }

    /**
     * Opens the detail page of appPkg in the store marketPkg (any store when marketPkg is empty).
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.shortShowStr(context, "未找到应用市场");
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Pads the top of view by the status bar height, for layouts drawn under a transparent
     * status bar.
     */
    public static void setImmerseLayout(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
