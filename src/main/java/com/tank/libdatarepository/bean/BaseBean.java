package com.tank.libdatarepository.bean;

/**
 * The envelope of every backend answer: success is true exactly when code is 200, and result
 * holds the data of a successful answer.
 */
public class BaseBean<T> {
    public boolean success;
    public int code;
    public String msg;
    public T result;
}
