package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of order/ (a new order): result {"id":"...","memberLevelId":"...","payerType":"ALI",
 * "price":"30.00","status":"UNPAID"}. QueryOrderResponse carries the same order.
 */
public class AddPayOrderResponse extends BaseResponse {

    private OrderInfo result;

    public OrderInfo getResult() {
        return result;
    }

    public static class OrderInfo {
        private String id;
        private String memberLevelId;
        private String payerType;
        private String price;
        private String status;

        public String getId() {
            return id;
        }

        public String getMemberLevelId() {
            return memberLevelId;
        }

        public String getPayerType() {
            return payerType;
        }

        public String getPrice() {
            return price;
        }

        /**
         * "UNPAID" or "PAID".
         */
        public String getStatus() {
            return status;
        }
    }
}
