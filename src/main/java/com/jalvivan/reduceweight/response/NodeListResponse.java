package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of course/list (the chapters under a parent): result [{"id":"...","locked":0},...];
 * locked 1 means members only.
 */
public class NodeListResponse extends BaseResponse {

    private List<NodeListBean> result;

    public List<NodeListBean> getList() {
        if (result == null) {
            return new ArrayList<>();
        }
        return result;
    }

    public static class NodeListBean {
        private String id;
        private int locked;
        /**
         * Which chapter the screen shows; kept on the client only.
         */
        private transient boolean selcet;

        public String getId() {
            return id;
        }

        public int getLocked() {
            return locked;
        }

        public boolean isSelcet() {
            return selcet;
        }

        public void setSelcet(boolean selcet) {
            this.selcet = selcet;
        }
    }
}
