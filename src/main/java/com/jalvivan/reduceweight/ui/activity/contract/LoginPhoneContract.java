/*
 * Declares both sides of a phone login contract. The presenter offers two User-based logins, a
 * verification-code request, a code-based login, account information, phone binding and collection
 * changes. The view receives verification-code, login, base and account responses through
 * httpCallback overloads, or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;

public interface LoginPhoneContract {

    interface View extends BaseMvpCallback {
        void httpCallback(VerificationCodeResponse verificationCodeResponse);

        void httpCallback(LoginResponse loginResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);

        void httpError(String err);

    }
    interface Presenter {
        /**
         * Both phoneLogin and login take a User, and the contract does not set out how they
         * differ.
         */
        void phoneLogin(User user);

        void getVCode(String source,String phone,String codeType);

        void loginByVCode(LoginInfoBean body);

        void login(User user);
        void getAccountInformation();
        void bindPhone(LoginInfoBean  bean);
        /**
         * The contract sets no allowed values for starType.
         */
        void changeCollect(String  resId, String starType) ;

    }
}
