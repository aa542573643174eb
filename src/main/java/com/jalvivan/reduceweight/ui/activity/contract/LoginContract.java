/*
 * Declares a presenter that logs in with a User or requests account information, and a view that
 * takes the login or account response or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;

public interface LoginContract {

    interface View extends BaseMvpCallback {
        void httpCallback(LoginResponse loginResponse);

        void httpCallback(AccountInformationResponse accountInformationResponse);

        void httpError(String err);

    }
    /**
     * The presenter has no parameters tying the two calls together, so any ordering between login
     * and getAccountInformation is left to implementations.
     */
    interface Presenter {

        void login(User user);

        void getAccountInformation();
    }
}
