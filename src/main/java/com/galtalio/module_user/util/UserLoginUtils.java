package com.galtalio.module_user.util;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_host.activity.LauncherActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Ends the login on this device, after a logout or an account deletion.
 */
public class UserLoginUtils {

    /**
     * Forgets the token, the login that the launcher repeats on the next start and the user, then
     * posts LOGIN_OUT.
     */
    public static void clearLogin() {
        MmkvUtils.remove(LauncherActivity.KEY_TOKEN);
        MmkvUtils.remove(LauncherActivity.KEY_LOGIN_TYPE);
        MmkvUtils.remove(LauncherActivity.KEY_PHONE);
        UserInfoUtils.getInstance().setUserInfo(null);
        UserInfoUtils.getInstance().saveUserInfoToLocal(null);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
    }
}
