/*
 * Declares the contract for a screen that loads several lists. The presenter fetches a list, a tag
 * resource list, a second list of the same response type, a recommendation list, account
 * information and a login. The view gets the results through httpCallback overloads, plus a
 * separately named callback and error pair for the second list.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.bean.GetBookListBean;
import com.jalvivan.reduceweight.bean.GetTagResBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.response.TagResListResponse;

public interface HomeContractTrue {

    interface View extends BaseMvpCallback {
        void httpCallback(DailyReadingListResponse response);
        void httpError(String err);

        /**
         * Has its own name because httpCallback already takes a DailyReadingListResponse, and a
         * second overload with the same parameter type cannot be declared.
         */
        void httpLoveWordTechnogyCallback(DailyReadingListResponse response);
        void httpLoveWordTechnogyError(String err);
        /**
         * This is the only callback here that carries a type string with its response. The
         * contract sets no allowed values for that string.
         */
        void httpCallback(ResourceResponse response,String type);
        void httpCallback(TagResListResponse tagResListResponse);
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpCallback(LoginResponse loginResponse);
    }
    interface Presenter {
        void getList(GetBSListBean bean);
        void getTagResList(GetTagResBean bean);
        void getLoveWordTechnologyList(GetBSListBean bean);
        /**
         * Takes a GetBookListBean, unlike getList and getLoveWordTechnologyList, which take a
         * GetBSListBean.
         */
        void getRecommondList(GetBookListBean bean);
        void getAccountInformation();
        void login(User details);
    }
}
