package com.tank.libdatarepository.http;

import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.BaseBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's user and app endpoints, relative to the base URL.
 */
public interface UserApi {

    /** Login by type: {appId, type, channel, unionId, unionInfo[, account]}; result is the token. */
    @POST("user/login")
    Observable<BaseBean<String>> userLogin(@Body Map<String, Object> body);

    /** Account and password login: {account, password}; result is the token. */
    @POST("phone-user/login")
    Observable<BaseBean<String>> accountLogin(@Body Map<String, Object> body);

    /** Phone and verification code login: {phone, code}; result is the token. */
    @POST("user/phone/login")
    Observable<BaseBean<String>> phoneLogin(@Body Map<String, Object> body);

    /** Version check: {appId, versionName, channel}. */
    @POST("app-v/check")
    Observable<BaseBean<AppVersionBean>> checkVersion(@Body Map<String, Object> body);

    /** The user of the token header. */
    @GET("user/me/")
    Observable<BaseBean<UserInfoBean>> getUserInfo();
}
