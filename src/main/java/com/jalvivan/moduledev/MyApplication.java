/*
 * Application that copies build values into shared config, sets the device identifier and the user
 * module during SDK setup, and tracks whether any activity is started. The static instance set in
 * onCreate lets code without its own reference, such as MyReceiver, reach isForeground.
 */
package com.jalvivan.moduledev;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.util.UserModuleInitUtils;

public class MyApplication extends BaseApplication {
    /**
     * Null until onCreate runs; getApplication returns it as it is.
     */
    private static MyApplication application;

    public static MyApplication getApplication() {
        return application;
    }

    /**
     * Started activities minus stopped ones. Example: A starts (1), B starts over it (2), A stops
     * (1), pressing home stops B (0). Only at 0 does isForeground turn false.
     */
    private int appCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Only the started and stopped callbacks change the counter; the others are left empty.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void initNormalSdk() {
        super.initNormalSdk();
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        // LauncherViewModel's login requests read UNIQUE_ID, so this hook must run before any
        // login request.
        AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(MyApplication.this);
        UserModuleInitUtils.init(this);
    }

    //初始化app信息
    private void initAppInfo() {
        // Copies each BuildConfig value into AppConfigInfo, so code reading AppConfigInfo sees
        // this build's id, company, debug flag, name, channel and version.
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION_NAME = BuildConfig.VERSION_NAME;
    }

    private void initPrivacy() {
        // The privacy utilities get the same app and company names as AppConfigInfo.
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    //判断软件是否在前台
    public boolean isForeground() {
        return appCount > 0;
    }
}
