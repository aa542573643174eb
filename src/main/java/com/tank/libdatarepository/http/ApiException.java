package com.tank.libdatarepository.http;

/**
 * A refusal of the backend (an envelope with success=false), carrying its code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
