/*
 * Sends the settings screen's logout and version-check requests and hands each result to an
 * activity view that must be both a Context and a LifecycleOwner. Both calls follow the same
 * chain: a service from the RetrofitUtils singleton, io_main, AutoDispose bound to the activity's
 * lifecycle, and a DefaultObserver built from the Context with false. The BaseResponse from logOut
 * and the VersionUpdataResponse from settingVersion both arrive in httpCallback, and the view
 * separates them by type.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.SettingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Logout and version check for the settings screen. The view is an activity.
 */
public class SettingPresenter extends BaseMvpPresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Empty injectable constructor; there is no state to initialise.
     */
    @Inject
    public SettingPresenter() {

    }

    @Override
    public void logOut() {
        // logOut takes no argument, and its answer is the base response type.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // errorMsg is ignored; the view receives only the throwable's toString().
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void settingVersion(VersionUpdataBean versionUpdataBean) {
        // The bean is forwarded to versionUpdata unchanged; no field is checked or filled in here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(versionUpdataBean)
                .compose(RxSchedulers.<VersionUpdataResponse>io_main())
                .as(AutoDispose.<VersionUpdataResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(VersionUpdataResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed version check is reported through the same httpError as a
                        // failed logout.
                        mView.httpError(e.toString());
                    }
                });
    }
}
