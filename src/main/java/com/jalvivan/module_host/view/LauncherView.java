/*
 * Callbacks the launcher screen receives, one per start-up step: the login token, the user's
 * profile, then the app version data.
 */
package com.jalvivan.module_host.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The launcher screen as LauncherViewModel sees it.
 */
public interface LauncherView extends BaseMVVMView {
    void returnToken(String token);

    void returnUserInfo(UserInfoBean userInfoBean);

    void returnAppVersion(AppVersionBean appVersionBean);
}
