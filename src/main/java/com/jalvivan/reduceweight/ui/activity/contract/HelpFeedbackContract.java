/*
 * Declares a presenter that submits a single FeedBackBean and a view that takes either a
 * BaseResponse or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.FeedBackBean;

/**
 * 帮助和反馈
 */
public interface HelpFeedbackContract {

    interface View extends BaseMvpCallback {
        void httpCallback(BaseResponse baseResponse);

        void httpError(String err);

    }
    interface Presenter {

        /**
         * This is the only request here, and its result type is the bare BaseResponse.
         */
        void feedBack(FeedBackBean feedBackBean);
    }

}
