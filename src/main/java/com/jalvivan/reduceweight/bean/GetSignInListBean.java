/*
 * Paged request for the caller's own sign-ins, filled through setters before Gson serializes it.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of app/sign-in/list: {"pageNum":1,"pageSize":5,"param":{}}; the user is the token's.
 */
public class GetSignInListBean {

    private int pageNum;
    private int pageSize;
    private ParamBean param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Has no fields, so an instance passed to setParam serializes as an empty object instead of
     * param being left out.
     */
    public static class ParamBean {
    }
}
