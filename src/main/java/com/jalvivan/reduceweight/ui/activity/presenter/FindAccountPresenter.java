/*
 * Sends the network requests behind a view: verification codes, SMS account lookup, phone binding,
 * account info, login by user or by code, and collect toggling. Each public method builds an
 * ApiService request, applies the RxSchedulers io_main transformer, binds disposal to the view's
 * lifecycle through AutoDispose, and subscribes a DefaultObserver. That observer forwards success
 * to the view's httpCallback and failure to httpError. No state is kept between calls, so requests
 * run independently and their responses can arrive in any order.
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
import com.jalvivan.reduceweight.ui.activity.contract.FindAccountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * mView is inherited and is cast to LifecycleOwner and Context in every method, so the attached
 * view must implement both and be non-null when a request starts; otherwise the casts fail before
 * subscription.
 */
public class FindAccountPresenter extends BaseMvpPresenter<FindAccountContract.View> implements FindAccountContract.Presenter {

    /**
     * No dependencies are injected; each method looks up ApiService through RetrofitUtils at call
     * time.
     */
    @Inject
    public FindAccountPresenter(){

    }

    /**
     * Only phone is sent; source and codeType are required by the overridden signature but not
     * used by this request.
     */
    @Override
    public void getVCode(String source, String phone, String codeType) {
        // AutoDispose ends the subscription at the lifecycle event matching the one current at
        // subscription, so once the view's scope ends the callbacks below are no longer delivered.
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
                        // The view gets e.toString(), which carries the exception class name plus
                        // its message, while errorMsg is not forwarded.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * The result arrives as a plain BaseResponse, the same type bindPhone and changeCollect
     * deliver, so a view handling several of these cannot tell them apart by type alone.
     */
    @Override
    public void findAccountBySms(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .findAccountBySms(bean)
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
     * Sends bean unchanged to bindPhone; the view receives a BaseResponse on success.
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
     * Sends no parameters; the AccountInformationResponse goes straight to httpCallback.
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
     * 登录
     * @param user
     */
    @Override
    public void login(User user) {
        // Delivers a LoginResponse, as loginByVCode does, so a view that triggers both sees the
        // same response type for either request.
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
     * resId and starType go to changeCollectState unchanged; nothing here checks them for null or
     * empty values.
     */
    @Override
    public void changeCollect(String resId, String starType) {
        // Calling again before a reply starts a separate request; nothing here cancels or merges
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

    /**
     * Logs in with the given bean; the LoginResponse is handed to httpCallback untouched, with no
     * token or user state stored in this presenter.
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
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
