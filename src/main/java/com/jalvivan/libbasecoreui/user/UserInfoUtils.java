/*
 * Holds one UserInfoBean in memory and as JSON in MmkvUtils. getUserInfo parses the stored JSON
 * only while the field is null; setUserInfo changes only memory and saveUserInfoToLocal only
 * storage, so a caller wanting both must call both. The three status checks all read through
 * getUserInfo and are false when there is no user.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The user of this device: kept in memory and saved locally for the next start. A guest (type
 * "2") has a user but is not logged in.
 */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private UserInfoBean userInfo;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            // An empty stored string, as saveUserInfoToLocal(null) writes, leaves the user null.
            String json = MmkvUtils.get(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                userInfo = new Gson().fromJson(json, UserInfoBean.class);
            }
        }
        return userInfo;
    }

    /**
     * Setting null does not end the session by itself: the next getUserInfo reloads the stored
     * user unless storage was emptied too.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        MmkvUtils.save(KEY_USER_INFO, userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    public boolean isLogin() {
        UserInfoBean user = getUserInfo();
        return user != null && !"2".equals(user.type);
    }

    public boolean isVip() {
        UserInfoBean user = getUserInfo();
        // Any level above 0 counts, so level 9 is both VIP and forever VIP.
        return user != null && user.level > 0;
    }

    public boolean isForeverVip() {
        UserInfoBean user = getUserInfo();
        return user != null && user.level == 9;
    }
}
