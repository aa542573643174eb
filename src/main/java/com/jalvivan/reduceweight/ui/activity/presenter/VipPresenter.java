/*
 * Sends four membership and sign-in requests (member level, new pay order, order status and
 * sign-in) and hands each reply back to the attached view. Every method uses one chain: it builds
 * the API service from the RetrofitUtils singleton, issues the call, applies the RxSchedulers
 * transformer, binds the subscription to the view's lifecycle with AutoDispose, and subscribes a
 * DefaultObserver that passes success to mView.httpCallback and failure to mView.httpError. The
 * only shared state is mView. Each call casts it to both LifecycleOwner and Context, so a view
 * must be attached, and must be a lifecycle-owning context, before any method runs.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.AddPayOrderBean;
import com.jalvivan.reduceweight.bean.SignBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AddPayOrderResponse;
import com.jalvivan.reduceweight.response.MemberLevelResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.VipContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Membership and sign-in calls (VipActivity, AddSignContentActivity). The view is an activity.
 */
public class VipPresenter extends BaseMvpPresenter<VipContract.View> implements VipContract.Presenter {

    @Inject
    public VipPresenter() {

    }

    @Override
    public void getMemberLevel() {
        // AutoDispose ends the subscription at the matching lifecycle end event of mView, so a
        // reply that arrives after the screen is gone is dropped instead of reaching the view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .memberLevel()
                .compose(RxSchedulers.<MemberLevelResponse>io_main())
                .as(AutoDispose.<MemberLevelResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MemberLevelResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(MemberLevelResponse response) {
                        // Java picks the view's httpCallback overload by the static type, here
                        // MemberLevelResponse; each method below relies on the same overloading.
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets only the throwable's toString, an exception class name
                        // with its message; errorMsg from DefaultObserver is not passed on.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean) {
        // The bean goes to addPayOrder as given; nothing here checks or changes it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addPayOrder(bean)
                .compose(RxSchedulers.<AddPayOrderResponse>io_main())
                .as(AutoDispose.<AddPayOrderResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AddPayOrderResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(AddPayOrderResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void queryOrder(String orderId) {
        // orderId is passed to queryOrder unchanged, with no check made here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .queryOrder(orderId)
                .compose(RxSchedulers.<QueryOrderResponse>io_main())
                .as(AutoDispose.<QueryOrderResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<QueryOrderResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(QueryOrderResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void signIn(SignBean bean) {
        // The sign-in reply is the plain BaseResponse, so the view receives it through its
        // BaseResponse overload of httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .signIn(bean)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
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
