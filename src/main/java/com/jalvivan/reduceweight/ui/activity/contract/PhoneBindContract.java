/*
 * Declares a phone binding contract whose presenter matches the phone login presenter method for
 * method. Its view adds an overload that takes a BaseResponse together with a LoginInfoBean.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;

public interface PhoneBindContract {

    interface View extends BaseMvpCallback {
        void httpCallback(VerificationCodeResponse verificationCodeResponse);

        void httpCallback(LoginResponse loginResponse);

        void httpCallback(BaseResponse baseResponse);
        /**
         * This is the only callback in these contracts that pairs a BaseResponse with a
         * LoginInfoBean. It overloads the one-argument form by parameter count, so a call with one
         * argument never reaches it.
         */
        void httpCallback(BaseResponse baseResponse, LoginInfoBean loginInfoBean );
        void httpCallback(AccountInformationResponse accountInformationResponse);

        void httpError(String err);

    }
    interface Presenter {
        void phoneLogin(User user);

        /**
         * No format or null rule is set for source, phone or codeType.
         */
        void getVCode(String source,String phone,String codeType);

        void loginByVCode(LoginInfoBean body);

        void login(User user);
        void getAccountInformation();
        /**
         * Takes a LoginInfoBean, the same type as the two-argument callback, so the bean sent can
         * be handed back with the response.
         */
        void bindPhone(LoginInfoBean  bean);
        void changeCollect(String  resId, String starType) ;

    }
}
