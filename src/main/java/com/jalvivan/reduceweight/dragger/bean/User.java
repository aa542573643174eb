/*
 * Wraps a UserInfos as the param of the login body; setParam is the only member.
 */
package com.jalvivan.reduceweight.dragger.bean;

import com.jalvivan.reduceweight.bean.UserInfos;

/**
 * Login request body: {"param":{"type":2,"unionInfo":"...","channel":"...","appId":"..."}}.
 */
public class User {

    private UserInfos param;

    public void setParam(UserInfos param) {
        this.param = param;
    }
}
