package com.galtalio.module_user.util;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sets up the user module once the user has agreed to the privacy terms: registers the app with
 * WeChat, which signs in and pays.
 */
public class UserModuleInitUtils {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static void init(Application application) {
        IWXAPI api = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }
}
