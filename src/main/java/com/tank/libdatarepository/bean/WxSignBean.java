package com.tank.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request inside an order's newWxSignOrder; timestamp is in seconds.
 */
public class WxSignBean {
    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String wxPackage;
    public String partnerid;
    public String prepayid;
    public String sign;
    public long timestamp;
}
