/*
 * Keys for stored preferences, plus a separator string used to join saved questions into one
 * value.
 */
package com.jalvivan.reduceweight.constant;

public class ConstSp {
    public static String No_Response = "0";

    //我的问题分割符
    public static final String Split_My_Question = "_____";

    //是否同意隐私协议
    public static final String isAgree = "isagree";

    //已经绑定手机号
    public static final String bindPhone = "bindPhone";
}
