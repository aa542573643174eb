package com.tank.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.http.UserApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Login, user and version calls of the backend. Each Observable sends its request when subscribed
 * and emits the envelope's result; a refusal arrives as an ApiException.
 */
public class UserRepository extends BaseRepository {
    private final UserApi api;

    public UserRepository(UserApi api) {
        this.api = api;
    }

    /** POST user/login; emits the token. */
    public Observable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> map) {
        return request(owner, api.userLogin(map));
    }

    /** POST phone-user/login with {account, password}; emits the token. */
    public Observable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> map) {
        return request(owner, api.accountLogin(map));
    }

    /** POST user/phone/login with {phone, code}; emits the token. */
    public Observable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        return request(owner, api.phoneLogin(map));
    }

    /** POST app-v/check with {appId, versionName, channel}. */
    public Observable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String versionName, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("versionName", versionName);
        map.put("channel", channel);
        return request(owner, api.checkVersion(map));
    }

    /** GET user/me/: the user of the saved token. */
    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return request(owner, api.getUserInfo());
    }
}
