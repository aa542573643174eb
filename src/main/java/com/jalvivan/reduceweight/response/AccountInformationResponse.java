package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of user/me/: result {"id":"1","level":"4","dueTime":"2030-01-01 00:00:00",...}. level is
 * the membership ("2" monthly, "4" yearly, "9" lifetime, anything else none).
 */
public class AccountInformationResponse extends BaseResponse {

    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    public static class AccountInformationInfo {
        private String id;
        private String level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
