/*
 * Issues the home tab's list, account and login requests. Each is an ApiService call whose
 * subscription is tied to the fragment view's lifecycle and whose result goes back to the view.
 * getList and getLoveWordTechnologyList send the same GetBSListBean request to getPraiseDetailList
 * and differ only in which view callbacks receive the DailyReadingListResponse, so the view can
 * tell the two answers apart even while both are in flight. The account and login answers share
 * httpCallback and httpError with getList. getTagResList and getRecommondList have empty bodies
 * and call back nothing.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.bean.GetBookListBean;
import com.jalvivan.reduceweight.bean.GetTagResBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.HomeContractTrue;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Calls of the home tab (HomeFragment). The view is a fragment.
 */
public class HomePresenterTrue extends BaseMvpPresenter<HomeContractTrue.View> implements HomeContractTrue.Presenter {

    /**
     * Empty injectable constructor; no fields are set up, and the view comes from the base class's
     * mView.
     */
    @Inject
    public HomePresenterTrue() {

    }

    @Override
    public void getList(GetBSListBean bean) {
        // The fragment must also be a LifecycleOwner. AutoDispose disposes the subscription when
        // the fragment's lifecycle reaches the matching end event, so an answer arriving after
        // that is not delivered to the view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getPraiseDetailList(bean)
                .compose(RxSchedulers.<DailyReadingListResponse>io_main())
                .as(AutoDispose.<DailyReadingListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The throwable's toString() is sent to the view, not errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * A second list from the same endpoint, answered through its own callback pair.
     */
    @Override
    public void getLoveWordTechnologyList(GetBSListBean bean) {
        // Both this method and getList pass the caller's bean unchanged, so which list the server
        // returns depends only on the fields the caller set in it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getPraiseDetailList(bean)
                .compose(RxSchedulers.<DailyReadingListResponse>io_main())
                .as(AutoDispose.<DailyReadingListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse response) {
                        // Routing this to httpCallback instead would send this list into getList's
                        // handler, where the two DailyReadingListResponse answers could not be
                        // told apart.
                        mView.httpLoveWordTechnogyCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The failure also has its own callback, so an error in this list is not
                        // reported through getList's httpError.
                        mView.httpLoveWordTechnogyError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        // This answer shares httpCallback with getList and login, so the view dispatches on the
        // response type.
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
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void login(User details) {
        // The User is passed to ApiService.login unchanged; nothing in this method checks it.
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
                        // Only the throwable's text is forwarded, as in every other call of this
                        // class.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * No ApiService endpoint takes a GetTagResBean, so this sends nothing.
     */
    @Override
    public void getTagResList(GetTagResBean bean) {
    }

    /**
     * No ApiService endpoint takes a GetBookListBean, so this sends nothing.
     */
    @Override
    public void getRecommondList(GetBookListBean bean) {
    }
}
