/*
 * Declares a view that takes an account-information response, a login response or an error string.
 * The paired presenter requests account information or logs in with a User.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;

public interface HomeContract {

    interface View extends BaseMvpCallback {
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpCallback(LoginResponse loginResponse);
        void httpError(String err);
    }
    interface Presenter {
        /**
         * Takes no arguments, so the account to query has to come from state the implementation
         * holds.
         */
        void getAccountInformation();
        void login(User details);

    }
}
