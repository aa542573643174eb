/*
 * Pairs a view contract that takes either a sign-list response or an error message with a
 * presenter contract that declares no methods, so any class satisfies it.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.response.GetSignListResponse;

public interface CenterContract {

    interface View extends BaseMvpCallback {
        void httpCallback(GetSignListResponse getSignListResponse);

        void httpError(String err);

    }
    interface Presenter {


    }

}
