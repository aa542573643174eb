package com.tank.libdatarepository.bean;

/**
 * The user that user/me/ returns. type "2" is a guest; level 0 or below is no membership, 9 a
 * permanent one, any other level lasts until dueTime.
 */
public class UserInfoBean {
    public String type;
    public String nickName;
    public String account;
    public String phone;
    public int level;
    public String dueTime;
}
