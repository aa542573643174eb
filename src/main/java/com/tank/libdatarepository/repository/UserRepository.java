package com.tank.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.OrderBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.http.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Login, account, user, version, resource and membership calls of the backend. Each Observable
 * sends its request when subscribed and emits the envelope's result (calls without one emit
 * {@link BaseRepository#NO_RESULT}); a refusal arrives as an ApiException.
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

    /** POST res-ext/list with {pageNum, pageSize, param: {type}}; emits the page's resources. */
    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        return request(owner, api.getResExtList(map)).map(page -> page.list);
    }

    /** GET user/me/: the user of the saved token. */
    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return request(owner, api.getUserInfo());
    }

    /** POST user/{phone}: sends a verification code to the phone by SMS. */
    public Observable<Object> sendVerifyCode(LifecycleOwner owner, String phone) {
        return requestDone(owner, api.sendVerifyCode(phone));
    }

    /** PUT user/phone/account/ with {phone, code}: binds the phone to the saved token's user. */
    public Observable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> map) {
        return requestDone(owner, api.bindPhone(map));
    }

    /** POST user/delete with {phone, code[, password]}: deletes the saved token's user. */
    public Observable<Object> deleteAccount(LifecycleOwner owner, Map<String, Object> map) {
        return requestDone(owner, api.deleteAccount(map));
    }

    /** GET user/logout: ends the saved token's session (the token itself stays saved). */
    public Observable<Object> logout(LifecycleOwner owner) {
        return requestDone(owner, api.logout());
    }

    /** POST feedback/ with {content, contact}; content must not be empty. */
    public Observable<Object> feedback(LifecycleOwner owner, Map<String, Object> map) {
        return requestDone(owner, api.feedback(map));
    }

    /** GET member-level/list: the membership goods; code 9 is the permanent one. */
    public Observable<List<GoodsBean>> getMemberLevel(LifecycleOwner owner) {
        return request(owner, api.getMemberLevel());
    }

    /**
     * POST order/ with {amount (fen), currencyType, recAccount ("61" WeChat, "62" Alipay),
     * goodsList: [GoodsListBean], channel, body, subject}: emits the new, unpaid order.
     */
    public Observable<OrderBean> addPayOrder(LifecycleOwner owner, Map<String, Object> map) {
        return request(owner, api.addPayOrder(map));
    }
}
