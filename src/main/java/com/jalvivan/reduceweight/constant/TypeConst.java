/*
 * Type ids kept as strings; the first seven match SPConst value for value, and Reduce_Weight_Food
 * adds a further id.
 */
package com.jalvivan.reduceweight.constant;

/**
 * 描述：类型常量
 */
public class TypeConst {

    public static final String Whole_Body = "28";
    public static final String Stomach = "29";
    public static final String Leg = "30";
    public static final String Waist = "31";
    public static final String Run = "32";
    public static final String Childbirth = "33";
    public static final String Yoga = "41";
    public static final String Reduce_Weight_Food = "34";

}
