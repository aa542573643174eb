/*
 * Declares the contract for a resource detail screen. The presenter loads nodes, resource and
 * chapter information and resource lists, saves to and changes a collection, records learning
 * time, views and history, and shares. The view gets each result through an httpCallback overload
 * chosen by response type, a separately named collect callback, or httpError.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.EnshrineBean;
import com.jalvivan.reduceweight.bean.GetResBean;
import com.jalvivan.reduceweight.bean.LearningTimeBean;
import com.jalvivan.reduceweight.bean.NodeListBean;
import com.jalvivan.reduceweight.bean.ShareBean;
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;

public interface VideoDetailsContract {
    interface View extends BaseMvpCallback {
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(NodeListResponse nodeListResponse);
        void httpCallback(ResInformationResponse resInformationResponse);
        void httpCallback(ChapterResInformationResponse chapterResInformationResponse);
        void httpCallback(EnshrineResponse enshrineResponse);
        /**
         * Named apart from httpCallback because both take a BaseResponse, and two overloads with
         * the same parameter type cannot be declared.
         */
        void httpCallback_Collect(BaseResponse baseResponse);
        void httpCallback(LearningTimeResponse learningTimeResponse);
        void httpCallback(ResourceResponse resourceResponse);

        void httpError(String err);

    }
    interface Presenter {
        void getNodeList(NodeListBean bean);
        /**
         * getResInformation and getChapterResInformation both take only a resource id string. They
         * differ in the response type their results arrive as.
         */
        void getResInformation(String resId);
        void getChapterResInformation(String resId);
        void enshrine(EnshrineBean bean);
        void changeCollect(String  resId, String starType);
        void learningTime(LearningTimeBean bean);
        void getResList(GetResBean getResBean);
        /**
         * setViewTimes and setHistoryState take a bare id string, and the contract sets no format
         * or null rule for it.
         */
        void setViewTimes(String id);

        void share(ShareBean bean);

        void setHistoryState(String id);
    }
}
