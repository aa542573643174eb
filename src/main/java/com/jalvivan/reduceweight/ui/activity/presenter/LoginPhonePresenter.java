/*
 * Issues a view's phone and account network requests: verification code, code login, phone
 * binding, account info, phone login, login and collect toggling. Each method creates an
 * ApiService call, applies the RxSchedulers io_main transformer, scopes disposal to the view's
 * lifecycle with AutoDispose, and subscribes a DefaultObserver. That observer passes the response
 * to httpCallback or the throwable text to httpError. The presenter holds no request state, so
 * calls are independent and may complete in any order.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.LoginPhoneContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * The inherited mView is cast to LifecycleOwner and Context in every method, so the attached view
 * must be both and non-null whenever a request is started.
 */
public class LoginPhonePresenter extends BaseMvpPresenter<LoginPhoneContract.View> implements LoginPhoneContract.Presenter {

    /**
     * Nothing is injected; ApiService is obtained from RetrofitUtils on each call.
     */
    @Inject
    public LoginPhonePresenter(){

    }

    /**
     * source and codeType are ignored; only phone goes into the request, and the
     * VerificationCodeResponse is passed to the view as is.
     */
    @Override
    public void getVCode(String source, String phone, String codeType) {
        // Disposal follows the lifecycle event opposite to the one current at subscription, so no
        // callback reaches the view after that point.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVCode(phone)
                .compose(RxSchedulers.<VerificationCodeResponse>io_main())
                .as(AutoDispose.<VerificationCodeResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VerificationCodeResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(VerificationCodeResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // httpError gets Throwable.toString(), the class name plus message, and
                        // errorMsg is left unused.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Three methods here (loginByVCode, phoneLogin and login) all deliver LoginResponse to the
     * same httpCallback, so the view cannot tell by type which request answered.
     */
    @Override
    public void loginByVCode(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginByVCode(bean)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // Success hands the raw response object to the view without checking any
                        // status field it may carry.
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * bean is sent as given; success yields a BaseResponse, the same type changeCollect returns.
     */
    @Override
    public void bindPhone(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .bindPhone(bean)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Sends no parameters and forwards AccountInformationResponse unchanged.
     */
    @Override
    public void getAccountInformation() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(AccountInformationResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * wxUser is passed straight to phoneLogin; no field of it is read or checked here.
     */
    @Override
    public void phoneLogin(User wxUser) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .phoneLogin(wxUser)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * 登录
     * @param user
     */
    @Override
    public void login(User user) {
        // No login result is stored by the presenter; the view alone decides what to keep from the
        // LoginResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });

    }

    /**
     * resId and starType are forwarded to changeCollectState as given, with no null or empty check
     * here.
     */
    @Override
    public void changeCollect(String resId, String starType) {
        // Calling again before a reply starts another request; nothing here cancels or merges
        // earlier ones.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(resId, starType)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView,false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
