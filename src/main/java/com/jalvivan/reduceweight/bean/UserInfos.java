package com.jalvivan.reduceweight.bean;

/**
 * The "param" of the login body. type 2 is a guest login keyed by unionInfo (the device id).
 */
public class UserInfos {

    private int type;
    private String unionInfo;
    private String channel;
    private String appId;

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
}
