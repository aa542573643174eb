/*
 * Sends the login and account-information requests for its view and returns each reply through the
 * view's overloaded httpCallback, or the error text through httpError on failure. Both methods use
 * the same chain: a service from RetrofitUtils, the RxSchedulers transformer, an AutoDispose
 * binding to mView's lifecycle, then a DefaultObserver. mView is cast to LifecycleOwner and
 * Context, so it must be attached, and be a lifecycle-owning context, before either method runs.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.WebUrlContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Login and account calls for the web screens. The view is an activity.
 */
public class WebUrlPresenter extends BaseMvpPresenter<WebUrlContract.View> implements WebUrlContract.Presenter {

    @Inject
    public WebUrlPresenter() {

    }

    @Override
    public void login(User user) {
        // The User is sent to login as given, and the presenter stores nothing from the reply.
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
        // The method takes no arguments, so nothing here selects the account; the reply reaches
        // the view's AccountInformationResponse overload.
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
                        // Only the throwable's toString goes to the view; errorMsg is dropped.
                        mView.httpError(e.toString());
                    }
                });
    }
}
