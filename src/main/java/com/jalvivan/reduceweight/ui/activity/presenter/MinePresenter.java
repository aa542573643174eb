/*
 * Runs the login, logout, version-check and account-information requests for a fragment view, each
 * as a separate ApiService call scoped to the fragment's lifecycle. Every method follows one
 * chain: create the service from the RetrofitUtils singleton, apply io_main, bind with
 * AutoDispose, and subscribe a DefaultObserver built from the fragment. All four answers, each of
 * a different response type, arrive in the single httpCallback and every failure arrives in
 * httpError, so the view must branch on the response type. The presenter has no fields, so no
 * state carries over from one call to the next.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Calls of the "me" tab. The view is a fragment, so the observer is built from it.
 */
public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Empty injectable constructor; the view is supplied through the inherited mView.
     */
    @Inject
    public MinePresenter() {

    }

    @Override
    public void login(User user) {
        // The view is cast both to LifecycleOwner and to Fragment, so a view that fails either
        // cast throws ClassCastException here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // errorMsg is not used; the view sees only e.toString().
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void logOut() {
        // logOut sends no argument, and its answer is a plain BaseResponse that reaches the same
        // httpCallback as the other three calls.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Fragment) mView) {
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

    @Override
    public void settingVersion(VersionUpdataBean versionUpdataBean) {
        // The VersionUpdataBean goes to versionUpdata unchanged, and the VersionUpdataResponse
        // comes back through httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(versionUpdataBean)
                .compose(RxSchedulers.<VersionUpdataResponse>io_main())
                .as(AutoDispose.<VersionUpdataResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(VersionUpdataResponse response) {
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
        // AutoDispose ends the subscription with the fragment's lifecycle, so an answer arriving
        // after that is dropped instead of being passed to mView.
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
                        // Only the throwable's text reaches the view.
                        mView.httpError(e.toString());
                    }
                });
    }
}
