package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.util.UserModuleInitUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * App-wide actions, in the form of a Kotlin object.
 */
public final class AppUtil {
    public static final AppUtil INSTANCE = new AppUtil();

    private static final String KF_CORP_ID = "YOUR_WORK_WECHAT_CORP_ID";
    private static final String KF_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    private AppUtil() {
    }

    /**
     * Opens the chat with customer service in WeChat; without WeChat, asks to install it.
     */
    public void openCustomerService() {
        Context context = BaseApplication.getApplication();
        if (!CommonUtils.isWeixinAvilible(context)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = KF_CORP_ID;
        req.url = KF_URL;
        WXAPIFactory.createWXAPI(context, UserModuleInitUtils.WX_APP_ID).sendReq(req);
    }
}
