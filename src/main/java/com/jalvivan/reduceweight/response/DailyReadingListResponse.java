package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of res-ext/list read as the yoga/run/home lists: result {"list":[BookListInfo...],
 * "total":n}; the items are the same res-ext items as ResourceResponse's.
 */
public class DailyReadingListResponse extends BaseResponse {

    private Page result;

    /**
     * The items of the page; empty when there are none.
     */
    public List<BookListInfo> getList() {
        if (result == null || result.list == null) {
            return new ArrayList<>();
        }
        return result.list;
    }

    private static class Page {
        private List<BookListInfo> list;
    }

    public static class BookListInfo {
        private String id;
        private String type;
        private String name;
        private String textTitle;
        private String coverImgUrl;
        private String content;
        private int starTimes;
        private String stDesc;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * The title shown over the cover; an item without one shows its name.
         */
        public String getTextTitle() {
            return textTitle != null ? textTitle : name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public int getStarTimes() {
            return starTimes;
        }

        public String getStDesc() {
            return stDesc;
        }
    }
}
