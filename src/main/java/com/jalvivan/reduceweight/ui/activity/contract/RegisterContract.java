/*
 * Declares a contract that registers a user from a RegisterBean and can then log in and fetch
 * account information. The view receives the login, base and account responses through
 * httpCallback overloads, or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.RegisterBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;

public interface RegisterContract {

    interface View extends BaseMvpCallback {
        void httpCallback(LoginResponse loginResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpError(String err);

    }
    interface Presenter {
        /**
         * A registration result has no response type of its own in the view, which takes only
         * LoginResponse, BaseResponse and AccountInformationResponse.
         */
        void register(RegisterBean registerBean);
        void login(User user);

        void getAccountInformation();

    }
}
