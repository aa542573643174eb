/*
 * Wraps feedback text and a contact in the param object that Gson serializes; FeedBackInfo fixes
 * both at construction and has no getters.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of feedback/: {"param":{"content","contact"}}.
 */
public class FeedBackBean {

    private FeedBackInfo param;

    public void setParam(FeedBackInfo param) {
        this.param = param;
    }

    public static class FeedBackInfo {
        private String content;
        private String contact;

        public FeedBackInfo(String content, String contact) {
            this.content = content;
            this.contact = contact;
        }
    }
}
