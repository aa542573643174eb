/*
 * Reads the channel name from the running BaseApplication's getChannel and maps each known flavour
 * name to its ConstChannel code.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.reduceweight.constant.ConstChannel;

/**
 * The store the app was built for: its flavour name, and the code that logins and payments send.
 */
public class ChannelUtils {

    public static String getChannel() {
        // The cast requires the Application to be a BaseApplication subclass.
        return ((BaseApplication) BaseApplication.getApplication()).getChannel();
    }

    public static String getLoginChannel() {
        // A null channel would throw here, since switching on a null String throws; any unlisted
        // name maps to ConstChannel.none.
        switch (getChannel()) {
            case "huawei":
                return ConstChannel.huawei;
            case "xiaomi":
                return ConstChannel.xiaomi;
            case "oppo":
                return ConstChannel.oppo;
            case "vivo":
                return ConstChannel.vivo;
            case "yyb":
                return ConstChannel.yingyongbao;
            case "sanxing":
                return ConstChannel.sanxing;
            case "meizu":
                return ConstChannel.meizu;
            default:
                return ConstChannel.none;
        }
    }
}
