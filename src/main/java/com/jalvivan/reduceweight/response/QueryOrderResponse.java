package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of order/{id}: result is the order, as in AddPayOrderResponse. ApiService.setViewTimes
 * (res-ext/{id}) reads its answer with this type too, and its callers use only the envelope.
 */
public class QueryOrderResponse extends BaseResponse {

    private AddPayOrderResponse.OrderInfo result;

    public AddPayOrderResponse.OrderInfo getResult() {
        return result;
    }
}
