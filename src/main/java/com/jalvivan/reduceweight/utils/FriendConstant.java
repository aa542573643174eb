package com.jalvivan.reduceweight.utils;

/**
 * Where the friend's phone number is kept: preferences file Sp_Name, key Phone_Key.
 */
public class FriendConstant {

    public static final String Sp_Name = "friend";

    public static final String Phone_Key = "friend_phone";
}
