/*
 * Declares a presenter that logs in with a User or requests account information, and a view that
 * takes a login, base or account response or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;

public interface WebUrlContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LoginResponse loginResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpError(String err);

    }
    interface Presenter {
        /**
         * Neither request in this presenter produces a bare BaseResponse, yet the view still
         * declares a callback for one.
         */
        void login(User details);
        void getAccountInformation();
    }
}
