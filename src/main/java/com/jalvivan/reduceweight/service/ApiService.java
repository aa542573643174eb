/*
 * Declares the server's HTTP endpoints for Retrofit. Each method pairs a verb and a relative path
 * with a request bean sent as the body through @Body, or with values placed into {placeholders}
 * through @Path. It returns an RxJava Observable that performs the call when subscribed and emits
 * the reply parsed into the declared response type. Several paths are shared by more than one
 * method that differ only in the type the reply is parsed into, so a change to one endpoint's
 * reply shape can affect more than one method.
 */
package com.jalvivan.reduceweight.service;

import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.AddPayOrderBean;
import com.jalvivan.reduceweight.bean.EnshrineBean;
import com.jalvivan.reduceweight.bean.FeedBackBean;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.bean.GetResBean;
import com.jalvivan.reduceweight.bean.GetSignInListBean;
import com.jalvivan.reduceweight.bean.LearningTimeBean;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.bean.NodeListBean;
import com.jalvivan.reduceweight.bean.RegisterBean;
import com.jalvivan.reduceweight.bean.ShareBean;
import com.jalvivan.reduceweight.bean.SignBean;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.AddPayOrderResponse;
import com.jalvivan.reduceweight.response.BookInfo;
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.GetSignListResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.MemberLevelResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.NoteListResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.response.UploadImgResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation at runtime and the methods hold no logic, so editing a path,
 * verb or parameter annotation directly changes the request the server receives.
 */
public interface ApiService {


    //用户注册
    @POST("user/register")
    Observable<LoginResponse> register(@Body RegisterBean registerBean);
    //发送验证码
    @POST("user/{phone}")
    Observable<VerificationCodeResponse> getVCode(@Path("phone") String phone);
    //用户登录
    @POST("user/login")
    Observable<LoginResponse> login(@Body User user);
    //通过手机验证码登录
    @POST("user/phone/login")
    Observable<LoginResponse> loginByVCode(@Body LoginInfoBean infoBean);
    //绑定手机号
    @PUT("user/phone/account/")
    Observable<BaseResponse> bindPhone(@Body LoginInfoBean infoBean);
    //修改手机密码
    @PUT("user/phone/pwd/")
    Observable<BaseResponse> findAccountBySms(@Body LoginInfoBean infoBean);

    /**
     * A plain GET with no body or parameters.
     */
    @GET("user/logout")
    Observable<BaseResponse> logOut();

    //直接获取文章列表
    @POST("res-ext/list")
    Observable<ResourceResponse> getResList(@Body GetResBean getResBean);
    //获取用户信息
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();
    //点击收藏
    @POST("star/")
    Observable<EnshrineResponse> enshrine(@Body EnshrineBean enshrineBean);
    //提交反馈留言
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean feedBackBean);

    /**
     * Reads one order by putting its id in the path. QueryOrderResponse is also the reply type of
     * setViewTimes, which uses a different path.
     */
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String id);
    //学习计时
    @POST("history/")
    Observable<LearningTimeResponse> learningTime(@Body LearningTimeBean learningTimeBean);

    //更新历史记录
    @GET("res-ext/{id}")
    Observable<BookInfo> setHistoryState(@Path("id") String id);
    //更新浏览次数
    @GET("res-ext/{id}")
    Observable<QueryOrderResponse> setViewTimes(@Path("id") String id);
    //改变收藏状态
    @POST("res/{resId}/{starType}/")
    Observable<BaseResponse> changeCollectState(@Path("resId") String resId, @Path("starType") String starType);
    /**
     * Posts a NodeListBean and parses the course node list from the reply.
     */
    @POST("course/list")
    Observable<NodeListResponse> getNodeList(@Body NodeListBean node);

    //添加问题
    @POST("share/")
    Observable<NoteListResponse> share(@Body ShareBean shareBean);



    //获取版本转换
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean versionUpdataBean);
    //上传图片
    @Multipart
    @POST("file/upload")
    Observable<UploadImgResponse> requestEditUserHead(@Part MultipartBody.Part file);

    /**
     * Sign-in posts a SignBean and only checks the base reply, while the list call below posts its
     * own bean to read past sign-ins.
     */
    @POST("app/sign-in")
    Observable<BaseResponse> signIn(@Body SignBean signBean);

    @POST("app/sign-in/list")
    Observable<GetSignListResponse> getSignInList(@Body GetSignInListBean signInListBean);

    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();

    /**
     * course-ext/{id} is also read by getChapterResInformation. The two differ only in the
     * response class.
     */
    @GET("course-ext/{id}")
    Observable<ResInformationResponse> getResInformation(@Path("id") String id);

    /**
     * Sends the same User body type as login, but to a different path.
     */
    @POST("phone-user/login")
    Observable<LoginResponse> phoneLogin(@Body User user);

    @GET("course-ext/{id}")
    Observable<ChapterResInformationResponse> getChapterResInformation(@Path("id") String id);

    /**
     * Hits the same endpoint as getResList, with a different request bean and the reply parsed as
     * a daily-reading list.
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getPraiseDetailList(@Body GetBSListBean getBSListBean);

    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean addPayOrderBean);

}
