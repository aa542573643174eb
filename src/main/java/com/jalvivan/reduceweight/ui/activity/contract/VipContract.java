package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.AddPayOrderBean;
import com.jalvivan.reduceweight.bean.SignBean;
import com.jalvivan.reduceweight.response.AddPayOrderResponse;
import com.jalvivan.reduceweight.response.MemberLevelResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;

/**
 * 会员与签到: VipActivity buys a membership, AddSignContentActivity writes the day's sign-in.
 */
public interface VipContract {
    /**
     * The sign-in answer arrives as BaseResponse; the others by their own types.
     */
    interface View extends BaseMvpCallback {
        void httpCallback(MemberLevelResponse memberLevelResponse);
        void httpCallback(AddPayOrderResponse addPayOrderResponse);
        void httpCallback(QueryOrderResponse queryOrderResponse);
        void httpCallback(BaseResponse baseResponse);
        void httpError(String err);
    }
    interface Presenter {
        void getMemberLevel();
        void addPayOrder(AddPayOrderBean bean);
        void queryOrder(String orderId);
        void signIn(SignBean bean);
    }
}
