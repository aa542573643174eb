package com.tank.libdatarepository.http;

import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.BaseBean;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.OrderBean;
import com.tank.libdatarepository.bean.PageBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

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

    /** A page of resources: {pageNum, pageSize, param: {type}}. */
    @POST("res-ext/list")
    Observable<BaseBean<PageBean<ResExtBean>>> getResExtList(@Body Map<String, Object> body);

    /** The user of the token header. */
    @GET("user/me/")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

    /** Sends a verification code to the phone by SMS. */
    @POST("user/{phone}")
    Observable<BaseBean<Object>> sendVerifyCode(@Path("phone") String phone);

    /** Binds a phone to the token's user: {phone, code}; no result. */
    @PUT("user/phone/account/")
    Observable<BaseBean<Object>> bindPhone(@Body Map<String, Object> body);

    /** Deletes the token's user: {phone, code[, password]}; no result. */
    @POST("user/delete")
    Observable<BaseBean<Object>> deleteAccount(@Body Map<String, Object> body);

    /** Ends the session of the token header; no result. */
    @GET("user/logout")
    Observable<BaseBean<Object>> logout();

    /** Stores feedback: {content, contact}; no result. */
    @POST("feedback/")
    Observable<BaseBean<Object>> feedback(@Body Map<String, Object> body);

    /** The membership goods. */
    @GET("member-level/list")
    Observable<BaseBean<List<GoodsBean>>> getMemberLevel();

    /** A new unpaid order: {amount, currencyType, recAccount, goodsList, channel, body, subject}. */
    @POST("order/")
    Observable<BaseBean<OrderBean>> addPayOrder(@Body Map<String, Object> body);
}
