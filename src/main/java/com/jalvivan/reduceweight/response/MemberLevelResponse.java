/*
 * Gson fills result with the membership tiers; getResult never returns null, handing back a fresh
 * empty list when the field is absent, so callers can iterate without a check.
 */
package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of member-level/list: result [{"id":"1","name":"月度会员","level":"2","price":3000 (fen)},
 * ...]; level uses the codes of user/me/ ("2", "4", "9").
 */
public class MemberLevelResponse extends BaseResponse {

    private List<MemberLevel> result;

    public List<MemberLevel> getResult() {
        if (result == null) {
            return new ArrayList<>();
        }
        return result;
    }

    public static class MemberLevel {
        private String id;
        private String name;
        private String level;
        /**
         * Held as a String: Gson reads the JSON number as text, so a price of 3000 fen arrives as
         * "3000".
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }
    }
}
