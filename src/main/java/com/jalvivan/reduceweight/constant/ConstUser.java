/*
 * Key strings for user id, phone, account and login type, plus the codes Login_Phone, Login_Travel
 * and Login_Wechat that the login type can hold.
 */
package com.jalvivan.reduceweight.constant;

/**
 * 用户常量类
 */
public class ConstUser {

    /**
     * 用户id
     */
    public static String userId = "userId";
    /**
     * 用户手机号
     */
    public static String phone = "phone";
    public static String account = "account";
    /**
     * 用户类型
     */

    public static final String Login_Type = "loginType";

    public static final String Login_Phone = "0";

    public static final String Login_Travel = "2";

    public static final String Login_Wechat = "Wechat";

    public static String vip_forever = "9";
}
