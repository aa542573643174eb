/*
 * Declares a contract that logs in, logs out, checks the version and reads account information.
 * Each presenter request has a matching httpCallback overload on the view, picked by response
 * type, and httpError takes failures as text.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;

public interface MineContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LoginResponse loginResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpCallback(VersionUpdataResponse versionUpdataResponse);

        void httpError(String err);

    }
    interface Presenter {
        void login(User user);
        /**
         * Takes no arguments, so the session to end has to come from state the implementation
         * holds.
         */
        void logOut();
        /**
         * Sends a VersionUpdataBean, and its result type is VersionUpdataResponse.
         */
        void settingVersion(VersionUpdataBean versionUpdataBean);
        void getAccountInformation();
    }
}
