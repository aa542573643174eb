/*
 * Sends login, version and user-info requests through the user repository and passes each
 * successful result to the LauncherView. Every request subscribes with a ProgressObserver bound to
 * the view's activity, and each login variant hands the returned token to returnToken. On error,
 * the authorized, account and phone logins fall back to login with type "2" and
 * AppConfigInfo.UNIQUE_ID, which must already be set. login overrides no error handler, so a
 * failed fallback gets only the observer's default handling and is never retried.
 */
package com.jalvivan.module_host.viewmodel;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_host.view.LauncherView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class LauncherViewModel extends BaseViewModel<LauncherView> {

    /**
     * 登入
     * @param type 登入类型  0 手机号登陆 1 用户名登陆 2 微信登陆
     * @param unionInfo WEChat.unionId 3 游客登陆 需要设备的唯一标识
     */
    public void login(String type, String unionInfo) {
        // login and authLogin build the same base fields (appId, type, login channel and device
        // unionId) before adding their own.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");//应用id
        map.put("type", type);//登录方式 0 手机号登陆 1用户名登陆 2 微信登陆 3 游客登陆
        map.put("channel", ChannelUtils.getLoginChannel());//渠道
        map.put("unionId", AppConfigInfo.UNIQUE_ID);//设备唯一标识符
        map.put("unionInfo", unionInfo);//微信的unionId
        // The lifecycle owner ties the request to the view's lifecycle. The token string is passed
        // on unchanged.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnToken(token);
            }
        });
    }

    /**
     * 授权登陆
     * @param type 登入类型  0 手机号登陆 1 用户名登陆 2 微信登陆
     */
    public void authLogin(String type,String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");//应用id
        map.put("type", type);//登录方式 0 手机号登陆 1用户名登陆 2 微信登陆 3 游客登陆
        map.put("channel", ChannelUtils.getLoginChannel());//渠道
        map.put("unionId", AppConfigInfo.UNIQUE_ID);//设备唯一标识符
        // Unlike login, the unionInfo slot here carries the device identifier rather than a caller
        // value, and the caller's account goes under its own key.
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);//设备唯一标识符
        map.put("account", account);//账号
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnToken(token);
            }

            @Override
            public void _onError(String error, int code) {
                // The base handler runs first and then the fallback login starts, so one failure
                // leads to a second request.
                super._onError(error, code);
                login("2",AppConfigInfo.UNIQUE_ID);
            }
        });
    }

    /**
     * 账号登入
     */
    public void accountLogin(Map<String, Object> map) {
        // The caller builds the whole request map; nothing is added to it here.
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnToken(token);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                // Same fallback as authLogin: type "2" with the device identifier as unionInfo.
                login("2", AppConfigInfo.UNIQUE_ID);
            }
        });
    }

    /**
     * 手机号登入
     */
    public void phoneLogin(Map<String, Object> map){
        // Same pattern as accountLogin against the phone endpoint, with every field supplied by
        // the caller.
        RepositoryManager.getInstance().getUserRepository().getPhoneLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnToken(token);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                login("2", AppConfigInfo.UNIQUE_ID);
            }
        });
    }

    /**
     * 获取版本信息
     */
    public void getAppVersion() {
        // The version check sends the build's version name and getChannel, not the login channel
        // used by the login requests.
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID", AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean appVersionBean) {
                mView.returnAppVersion(appVersionBean);
            }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The only argument is the lifecycle owner; the result goes to returnUserInfo.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                mView.returnUserInfo(userInfoBean);
            }
        });
    }
}
