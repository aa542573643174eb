package com.jalvivan.reduceweight.base;

/**
 * The envelope of every backend answer: {"success":bool,"code":int,"msg":String,"result":...}.
 * Subclasses add the typed result.
 */
public class BaseResponse {

    private boolean success;
    private int code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
