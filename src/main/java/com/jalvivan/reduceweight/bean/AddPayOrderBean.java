package com.jalvivan.reduceweight.bean;

/**
 * Body of order/: {"param":{"memberLevelId","payerType","recAccountId"}}. payerType is "ALI" or
 * "WX"; recAccountId is the matching account id that the version check stored (prefs "ali"/"wx").
 */
public class AddPayOrderBean {

    private OrderParam param;

    public void setParam(OrderParam param) {
        this.param = param;
    }

    public static class OrderParam {
        private String memberLevelId;
        private String payerType;
        private String recAccountId;

        public OrderParam(String memberLevelId, String payerType, String recAccountId) {
            this.memberLevelId = memberLevelId;
            this.payerType = payerType;
            this.recAccountId = recAccountId;
        }
    }
}
