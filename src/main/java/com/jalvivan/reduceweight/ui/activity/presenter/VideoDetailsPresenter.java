/*
 * Sends the requests of the video and food screens: node lists, resource and chapter details,
 * enshrine, collect toggling, learning time, resource lists, view counting, sharing and history
 * state. Each method is one independent ApiService call, scoped to the activity's lifecycle by
 * AutoDispose and observed through a DefaultObserver built from the view as a Context with false.
 * Every success except changeCollect's goes to httpCallback, which therefore receives nine
 * different response types. changeCollect uses httpCallback_Collect, and every failure goes to
 * httpError as the throwable's toString(). The presenter keeps no state, so calls may overlap and
 * their answers can arrive in any order.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.reduceweight.base.BaseMvpPresenter;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.EnshrineBean;
import com.jalvivan.reduceweight.bean.GetResBean;
import com.jalvivan.reduceweight.bean.LearningTimeBean;
import com.jalvivan.reduceweight.bean.NodeListBean;
import com.jalvivan.reduceweight.bean.ShareBean;
import com.jalvivan.reduceweight.http.DefaultObserver;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.http.RxSchedulers;
import com.jalvivan.reduceweight.response.BookInfo;
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.NoteListResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.activity.contract.VideoDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Calls of the video and food screens. The view is an activity.
 */
public class VideoDetailsPresenter extends BaseMvpPresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {

    /**
     * Nothing to initialise; the injector calls this, and the view is supplied through the base
     * class.
     */
    @Inject
    public VideoDetailsPresenter() {

    }

    @Override
    public void getNodeList(NodeListBean bean) {
        // The NodeListBean is forwarded as it is, and the list comes back as a NodeListResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getNodeList(bean)
                .compose(RxSchedulers.<NodeListResponse>io_main())
                .as(AutoDispose.<NodeListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<NodeListResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(NodeListResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the throwable's text reaches the view; errorMsg is not used.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getResInformation(String resId) {
        // getResInformation and getChapterResInformation both take only a resource id but call
        // different endpoints and yield different response types, so the view can tell the two
        // answers apart by type.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResInformation(resId)
                .compose(RxSchedulers.<ResInformationResponse>io_main())
                .as(AutoDispose.<ResInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ResInformationResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(ResInformationResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getChapterResInformation(String resId) {
        // The id goes to getChapterResInformation, and the ChapterResInformationResponse type is
        // what separates this answer from getResInformation's in httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getChapterResInformation(resId)
                .compose(RxSchedulers.<ChapterResInformationResponse>io_main())
                .as(AutoDispose.<ChapterResInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ChapterResInformationResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(ChapterResInformationResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void enshrine(EnshrineBean bean) {
        // enshrine sends an EnshrineBean and gets an EnshrineResponse through the general
        // httpCallback, while changeCollect sends two strings and answers through
        // httpCallback_Collect.
        RetrofitUtils.getInstance().create(ApiService.class)
                .enshrine(bean)
                .compose(RxSchedulers.<EnshrineResponse>io_main())
                .as(AutoDispose.<EnshrineResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<EnshrineResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(EnshrineResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Stars (starType "1") or unstars ("2") a resource; the answer goes to httpCallback_Collect.
     */
    @Override
    public void changeCollect(String resId, String starType) {
        // resId and starType are forwarded unchanged; no check here limits starType to particular
        // values.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(resId, starType)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // This is the only success path in this class that does not use
                        // httpCallback, so the view knows it has a collect answer even though the
                        // value is a plain BaseResponse.
                        mView.httpCallback_Collect(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures still go to the shared httpError, so a failed collect toggle is
                        // not marked there as different from any other failed call.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void learningTime(LearningTimeBean bean) {
        // The LearningTimeBean is sent exactly as the caller built it; this method adds nothing to
        // it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .learningTime(bean)
                .compose(RxSchedulers.<LearningTimeResponse>io_main())
                .as(AutoDispose.<LearningTimeResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LearningTimeResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(LearningTimeResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getResList(GetResBean getResBean) {
        // Resource lists arrive as a ResourceResponse through the shared httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResList(getResBean)
                .compose(RxSchedulers.<ResourceResponse>io_main())
                .as(AutoDispose.<ResourceResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ResourceResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(ResourceResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Counts one view of the resource; only the envelope of the answer is passed on.
     */
    @Override
    public void setViewTimes(String id) {
        // The answer is typed as QueryOrderResponse, so whatever the view does with that type in
        // httpCallback also runs after this call.
        RetrofitUtils.getInstance().create(ApiService.class)
                .setViewTimes(id)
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
    public void share(ShareBean bean) {
        // A ShareBean goes out and the answer is parsed as a NoteListResponse. These type
        // arguments must match ApiService.share's declared return type, or the chain will not
        // compile.
        RetrofitUtils.getInstance().create(ApiService.class)
                .share(bean)
                .compose(RxSchedulers.<NoteListResponse>io_main())
                .as(AutoDispose.<NoteListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<NoteListResponse>((Context) mView, false) {
                    @Override
                    public void onSuccess(NoteListResponse response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void setHistoryState(String id) {
        // The id is forwarded to setHistoryState, and the answer is typed as BookInfo, which
        // reaches httpCallback like the others.
        RetrofitUtils.getInstance().create(ApiService.class)
                .setHistoryState(id)
                .compose(RxSchedulers.<BookInfo>io_main())
                .as(AutoDispose.<BookInfo>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BookInfo>((Context) mView, false) {
                    @Override
                    public void onSuccess(BookInfo response) {
                        mView.httpCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As everywhere in this class, the view gets only the throwable's
                        // toString().
                        mView.httpError(e.toString());
                    }
                });
    }
}
