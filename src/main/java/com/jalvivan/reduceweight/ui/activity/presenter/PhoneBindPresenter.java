/*
 * Sends the bind-phone screen's requests: phone login, verification code, code login, plain login,
 * account information, phone binding and collect toggling. The activity view is cast to
 * LifecycleOwner for AutoDispose scoping and to Context for each DefaultObserver, which always
 * gets false as its second argument. Every success except bindPhone's goes to the one-argument
 * httpCallback. bindPhone uses a two-argument form that also carries the LoginInfoBean it sent.
 * Every failure reaches httpError as the throwable's toString(), and DefaultObserver's errorMsg is
 * dropped.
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
import com.jalvivan.reduceweight.ui.activity.contract.PhoneBindContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Phone calls of the bind-phone screen. The view is an activity.
 */
public class PhoneBindPresenter extends BaseMvpPresenter<PhoneBindContract.View> implements PhoneBindContract.Presenter {

    /**
     * Injectable constructor; the presenter holds no fields, so each call depends only on its
     * arguments and mView.
     */
    @Inject
    public PhoneBindPresenter() {

    }

    @Override
    public void phoneLogin(User user) {
        // phoneLogin, loginByVCode and login all deliver a LoginResponse to the same httpCallback,
        // so the view cannot tell by type alone which of the three answered.
        RetrofitUtils.getInstance().create(ApiService.class)
                .phoneLogin(user)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView, false) {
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
     * Only the phone number (the second argument) goes to the server.
     */
    @Override
    public void getVCode(String source, String phone, String codeType) {
        // source and codeType are never read. For example, getVCode("a", p, "x") and getVCode("b",
        // p, "y") issue identical requests for number p.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVCode(phone)
                .compose(RxSchedulers.<VerificationCodeResponse>io_main())
                .as(AutoDispose.<VerificationCodeResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VerificationCodeResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(VerificationCodeResponse response) {
                        // The VerificationCodeResponse arrives at the same httpCallback as the
                        // login answers and is told apart only by its type.
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void loginByVCode(LoginInfoBean bean) {
        // The LoginInfoBean is passed to loginByVCode unchanged; whatever fields the caller set
        // reach the endpoint as they are.
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginByVCode(bean)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView, false) {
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

    @Override
    public void login(User user) {
        // Same chain as phoneLogin, but it goes to the plain login endpoint with the User as
        // given.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView, false) {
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

    @Override
    public void getAccountInformation() {
        // As with the other calls, the subscription is tied to the activity's lifecycle, and a
        // view that is not a LifecycleOwner fails at the cast.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Context) mView, false) {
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
     * The answer comes back with the request, so the view can store the bound number.
     */
    @Override
    public void bindPhone(LoginInfoBean bean) {
        // bean is captured by the anonymous observer and must stay effectively final, so
        // reassigning the parameter in this method would stop it compiling.
        RetrofitUtils.getInstance().create(ApiService.class)
                .bindPhone(bean)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only this success path uses the two-argument callback; the failure below
                        // still goes to the one-argument httpError without the bean.
                        mView.httpCallback(response, bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void changeCollect(String resId, String starType) {
        // resId and starType go to changeCollectState as two separate arguments. The BaseResponse
        // answer goes to the shared httpCallback, not to a collect-specific callback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(resId, starType)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Like every call here, the failure reports only e.toString().
                        mView.httpError(e.toString());
                    }
                });
    }
}
