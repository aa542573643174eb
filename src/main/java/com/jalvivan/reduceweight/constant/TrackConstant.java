/*
 * Key strings for event tracking; Key_Track and Sp_Name share one value, track.
 */
package com.jalvivan.reduceweight.constant;

/**
 * 描述：事件跟踪常量
 */
public class TrackConstant {


    //埋点名称
    public static final String Key_Track = "track";

    //保存name
    public static final String Sp_Name = "track";
    public static final String isTrack = "isTrack";

}
