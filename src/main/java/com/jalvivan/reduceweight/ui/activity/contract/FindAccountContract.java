/*
 * Declares both sides of an SMS and account contract. The presenter requests verification codes,
 * code-based login, plain login, account information, phone binding, collection changes and
 * account lookup by SMS. The view receives each result through an httpCallback overload that
 * matches its response type, or a message through httpError.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;

public interface FindAccountContract {

    interface View extends BaseMvpCallback {
        /**
         * The four httpCallback overloads differ only in parameter type. Java picks one at compile
         * time from the argument's declared type, not from its runtime class.
         */
        void httpCallback(VerificationCodeResponse verificationCodeResponse);

        void httpCallback(LoginResponse loginResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);

        void httpError(String err);

    }
    interface Presenter {

        /**
         * The contract sets no format or null rule for source, phone or codeType.
         */
        void getVCode(String source,String phone,String codeType);

        void loginByVCode(LoginInfoBean body);

        void login(User user);
        void getAccountInformation();
        void bindPhone(LoginInfoBean  bean);
        void changeCollect(String  resId, String starType) ;
        /**
         * Takes the same LoginInfoBean type as loginByVCode and bindPhone, so one bean class
         * carries the data for all three requests.
         */
        void findAccountBySms(LoginInfoBean body);

    }
}
