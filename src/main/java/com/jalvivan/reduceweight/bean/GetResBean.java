/*
 * Paged res-ext/list request built the same way as GetBSListBean: page number, page size and a
 * type string inside param, all set through setters.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of res-ext/list for the video and food lists: {"pageNum":1,"pageSize":3,"param":{"type":"28"}}.
 */
public class GetResBean {

    private int pageNum;
    private int pageSize;
    /**
     * If setParam is never called, param stays null and Gson leaves it out by default.
     */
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

    public static class ParamBean {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
