/*
 * Holds the short string codes that identify each distribution channel, with none as the code
 * marked as the default.
 */
package com.jalvivan.reduceweight.constant;

/**
 * Every field is static final, and the codes are case-sensitive strings such as HW and OPPO.
 */
public class ConstChannel {
    //华为
    public static final String huawei = "HW";
    //小米
    public static final String xiaomi = "XM";
    //OPPO
    public static final String oppo = "OPPO";
    //vivo
    public static final String vivo = "VIVO";
    //应用宝
    public static final String yingyongbao = "YYB";
    //三星
    public static final String sanxing = "SX";
    //魅族
    public static final String meizu = "MZ";
    //默认类型
    public static final String none = "NONE";
}
