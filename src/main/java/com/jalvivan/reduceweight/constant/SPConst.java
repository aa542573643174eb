/*
 * Key for a sign value plus string ids named after body parts and activities; the same seven ids
 * also appear in TypeConst.
 */
package com.jalvivan.reduceweight.constant;

/**
 * 描述：保存数据常量
 */
public class SPConst {

    public static final String Sign = "Sign";

    public static final String Whole_Body = "28";
    public static final String Stomach = "29";
    public static final String Leg = "30";
    public static final String Waist = "31";
    public static final String Run = "32";
    public static final String Childbirth = "33";
    public static final String Yoga = "41";

}
