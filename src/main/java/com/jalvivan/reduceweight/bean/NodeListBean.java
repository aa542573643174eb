/*
 * Request body naming the parent whose children are listed; NodeListInfo fixes the parent id at
 * construction and has no getter.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of course/list: {"param":{"parentId":"..."}}.
 */
public class NodeListBean {

    private NodeListInfo param;

    public void setParam(NodeListInfo param) {
        this.param = param;
    }

    public static class NodeListInfo {
        private String parentId;

        public NodeListInfo(String parentId) {
            this.parentId = parentId;
        }
    }
}
