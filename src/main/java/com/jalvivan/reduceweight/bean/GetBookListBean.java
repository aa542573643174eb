package com.jalvivan.reduceweight.bean;

/**
 * Request body named by ApiService or a contract; no screen builds one.
 */
public class GetBookListBean {
}
