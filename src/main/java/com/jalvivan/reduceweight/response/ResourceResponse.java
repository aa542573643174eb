/*
 * Holds one page of resources, which callers read through getList. getList hides the nested page
 * object and copes with it being absent. Callers may also change an item's star in place after
 * starring or unstarring it.
 */
package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of res-ext/list (videos and food by type, paged): result {"list":[ListBean...],
 * "total":n}. star is 1 when the user starred the item, 2 when not.
 */
public class ResourceResponse extends BaseResponse {

    private Page result;

    /**
     * The items of the page; empty when there are none.
     */
    public List<ListBean> getList() {
        // A missing result and a page without a list both give a fresh empty list, so callers can
        // loop without null checks. Adding to that fresh list does not change the response.
        if (result == null || result.list == null) {
            return new ArrayList<>();
        }
        // Otherwise the parsed list itself is returned, so a setStar on one of its items stays
        // visible through later getList calls.
        return result.list;
    }

    private static class Page {
        private List<ListBean> list;
    }

    public static class ListBean {
        private String id;
        private String type;
        private String name;
        private String coverImgUrl;
        private String content;
        private String parentId;
        private int viewTimes;
        private int star;
        private String stDesc;
        private String tags;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getParentId() {
            return parentId;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public int getStar() {
            return star;
        }

        /**
         * Lets a caller switch the item between 1 and 2 locally, without loading the page again.
         */
        public void setStar(int star) {
            this.star = star;
        }

        public String getStDesc() {
            return stDesc;
        }

        public String getTags() {
            return tags;
        }
    }
}
