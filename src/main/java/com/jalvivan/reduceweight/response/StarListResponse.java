package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * A list of starred items; only its item type is used.
 */
public class StarListResponse extends BaseResponse {

    public static class ListBean {
    }
}
