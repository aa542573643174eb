/*
 * Paged list request: callers set the page number, the page size and a type string inside param,
 * and Gson writes them as the body.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of res-ext/list for the yoga and run lists: {"pageNum":1,"pageSize":7,"param":{"type":"41"}}.
 */
public class GetBSListBean {

    /**
     * An int left unset serializes as 0, so callers set both paging values before sending.
     */
    private int pageNum;
    private int pageSize;
    private BookListParam param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
