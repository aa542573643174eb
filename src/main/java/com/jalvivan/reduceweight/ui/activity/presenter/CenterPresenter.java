/*
 * Fetches the sign-in list for a view and hands the result back to it. getSignList sends the given
 * bean through ApiService and ties the subscription to the view's lifecycle. The response goes to
 * httpCallback; on failure, the error text goes to httpError.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.bean.GetSignInListBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.GetSignListResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.CenterContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class CenterPresenter extends BaseMvpPresenter<CenterContract.View> implements CenterContract.Presenter {

    @Inject
    public CenterPresenter(){

    }

    /**
     * The view must be non-null and both a LifecycleOwner and a Fragment, or the casts below throw
     * ClassCastException before the request is subscribed.
     */
    public void getSignList(GetSignInListBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getSignInList(bean)
                .compose(RxSchedulers.<GetSignListResponse>io_main())
                .as(AutoDispose.<GetSignListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<GetSignListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(GetSignListResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the throwable's toString() text reaches the view; errorMsg is not
                        // passed on.
                        mView.httpError(e.toString());
                    }
                });
    }
}
