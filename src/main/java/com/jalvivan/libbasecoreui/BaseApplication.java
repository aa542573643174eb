package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * The Application base of the app. onCreate runs initNormalSdk, which needs no consent, and runs
 * initThirdSdk only once the user has agreed to the privacy terms; until then the launcher runs it
 * after the consent.
 */
public abstract class BaseApplication extends Application {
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
        ARouter.init(this);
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
