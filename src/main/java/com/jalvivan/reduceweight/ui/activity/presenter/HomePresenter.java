/*
 * Sends the account-information and login requests for a view that must be both a LifecycleOwner
 * and a Fragment, and hands each answer or error back to that view. Each call builds an ApiService
 * from the RetrofitUtils singleton and applies the io_main transformer. It ties the subscription
 * to the view's lifecycle through AutoDispose and subscribes a DefaultObserver built from the
 * fragment. Both methods report into the same httpCallback and httpError pair, so the view tells
 * the answers apart only by their response type.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.HomeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Login and account calls for a home fragment. The view is a fragment.
 */
public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * The injector builds the presenter through this empty constructor; the view is reached
     * through the inherited mView, which must be set before any method here runs.
     */
    @Inject
    public HomePresenter() {

    }

    @Override
    public void getAccountInformation() {
        // mView is cast to LifecycleOwner here and to Fragment below, so a view of any other type
        // throws ClassCastException while the call is being built.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(AccountInformationResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only e.toString() reaches the view; the errorMsg argument is not passed
                        // on.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void login(User details) {
        // Same chain as getAccountInformation; the LoginResponse also arrives in httpCallback, so
        // the view must separate it by type.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(details)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Fragment) mView) {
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
