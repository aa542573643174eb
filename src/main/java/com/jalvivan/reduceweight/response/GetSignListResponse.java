package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of app/sign-in/list (the user's sign-ins, newest first, paged): result
 * {"list":[{"content":"...","imgUrl":"...","createTime":"..."}],"total":n}.
 */
public class GetSignListResponse extends BaseResponse {

    private Page result;

    /**
     * The sign-ins of the page; empty when there are none.
     */
    public List<ListBean> getList() {
        if (result == null || result.list == null) {
            return new ArrayList<>();
        }
        return result.list;
    }

    private static class Page {
        private List<ListBean> list;
    }

    public static class ListBean {
        private String content;
        private String imgUrl;

        public ListBean() {
        }

        /** An entry of text only, such as a friend's phone. */
        public ListBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
