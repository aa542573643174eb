package com.tank.libdatarepository.bean;

/**
 * A new order of order/: payerType "ALI" carries signOrder (the Alipay order string), "WX" carries
 * newWxSignOrder (a {@link WxSignBean} as JSON text).
 */
public class OrderBean {
    public String payerType;
    public String signOrder;
    public String newWxSignOrder;
}
