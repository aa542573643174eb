package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of order/ (a new order): result {"id":"...","memberLevelId":"...","payerType":"ALI",
 * "price":3000,"status":"UNPAID","signOrder":"...","newWxSignOrder":null}: signOrder is the signed
 * Alipay order, newWxSignOrder the WeChat pay request as JSON text. QueryOrderResponse carries the
 * same order.
 */
public class AddPayOrderResponse extends BaseResponse {

    private OrderInfo result;

    public OrderInfo getResult() {
        return result;
    }

    public static class OrderInfo {
        private String id;
        private String payerType;
        private String status;
        private String signOrder;
        private String newWxSignOrder;

        public String getId() {
            return id;
        }

        public String getPayerType() {
            return payerType;
        }

        /**
         * "UNPAID" or "PAID".
         */
        public String getStatus() {
            return status;
        }

        public String getSignOrder() {
            return signOrder;
        }

        public String getNewWxSignOrder() {
            return newWxSignOrder;
        }
    }
}
