/*
 * Declares a presenter that requests a list with a GetBSListBean, and a view that takes the
 * DailyReadingListResponse or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;

public interface YogaContract {

    interface View extends BaseMvpCallback {
        void httpCallback(DailyReadingListResponse response);
        void httpError(String err);

    }
    interface Presenter {
        void getList(GetBSListBean bean);

    }
}
