/*
 * Turns one feedback bean into a request through ApiService.feedBack and routes the answer back to
 * the view. onSuccess passes the whole response, whatever its success flag, and onFailure passes
 * the error's text.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.FeedBackBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.HelpFeedbackContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Sends the user's feedback. The view is an activity.
 */
public class HelpFeedbackPresenter extends BaseMvpPresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    @Inject
    public HelpFeedbackPresenter() {

    }

    @Override
    public void feedBack(FeedBackBean feedBackBean) {
        // A new ApiService is created from RetrofitUtils on each call. The stream is tied to the
        // view's lifecycle through AutoDispose, so mView must be both a LifecycleOwner and a
        // Context, or the casts here throw.
        RetrofitUtils.getInstance().create(ApiService.class)
                .feedBack(feedBackBean)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // e.toString() is passed rather than errorMsg, so the view gets the
                        // exception's class and message.
                        mView.httpError(e.toString());
                    }
                });
    }
}
