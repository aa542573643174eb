package com.jalvivan.reduceweight.base;

/**
 * The envelope of every backend answer: {"success":bool,"code":int,"msg":String,"result":...}.
 * Subclasses add the typed result.
 */
public class BaseResponse {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
