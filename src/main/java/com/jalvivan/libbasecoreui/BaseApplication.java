package com.jalvivan.libbasecoreui;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The Application base of the app. onCreate runs initNormalSdk, which needs no consent, and runs
 * initThirdSdk only once the user has agreed to the privacy terms; until then the launcher runs it
 * after the consent.
 */
public abstract class BaseApplication extends Application {
    /**
     * The route tables that ARouter loads: its own, and each module's, written in the form of
     * ARouter's compiler.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_play_video",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_user",
    };

    private static BaseApplication instance;

    public static Application getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initNormalSdk();
        if (PrivacyConstantsUtils.isAgreed()) {
            initThirdSdk();
        }
    }

    /**
     * Libraries that may run before the privacy consent.
     */
    public void initNormalSdk() {
        Utils.init(this);
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, which a JVM host has not;
     * while the app's version is the one it last saw, it reads them from its cache instead.
     */
    private void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Libraries that may run only after the privacy consent.
     */
    public void initThirdSdk() {
    }

    public boolean appIsDebug() {
        return false;
    }

    public abstract String getChannel();
}
