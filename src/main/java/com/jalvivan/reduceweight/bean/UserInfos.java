package com.jalvivan.reduceweight.bean;

/**
 * The "param" of the login body. type 2 is a guest login keyed by unionInfo (the device id); the
 * phone login (phone-user/login) sends account and password instead.
 */
public class UserInfos {

    private int type;
    private String unionInfo;
    private String channel;
    private String appId;
    private String account;
    private String password;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
