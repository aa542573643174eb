package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of the login and register calls; result is the session token.
 */
public class LoginResponse extends BaseResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
