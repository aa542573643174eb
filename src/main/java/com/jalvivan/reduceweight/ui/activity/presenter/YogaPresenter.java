/*
 * Requests one page of a list described by a GetBSListBean and hands the DailyReadingListResponse
 * to the view, or the error text to httpError. The call binds to mView's lifecycle through
 * AutoDispose and casts mView to LifecycleOwner and Context, so the view must be attached, and be
 * such a context, first.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.YogaContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * The paged yoga and run lists. The view is an activity.
 */
public class YogaPresenter extends BaseMvpPresenter<YogaContract.View> implements YogaContract.Presenter {

    @Inject
    public YogaPresenter() {

    }

    @Override
    public void getList(GetBSListBean bean) {
        // The page number, page size and type all come from the bean, so paging is up to the
        // caller; the endpoint is getPraiseDetailList whatever type is asked for.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getPraiseDetailList(bean)
                .compose(RxSchedulers.<DailyReadingListResponse>io_main())
                .as(AutoDispose.<DailyReadingListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(DailyReadingListResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
