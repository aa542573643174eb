/*
 * Carries the version check answer: the update data, an app config held as a JSON string, and the
 * receiving accounts for payments. Each part is reached through a plain getter that returns null
 * when the field was absent.
 */
package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

import java.util.List;

/**
 * Answer of app-v/check: result {"appConfig":"{\"ifPay\":\"1\"}","recAccountList":[{"payerType":
 * "ALI","id":"..."}],"updateV":{"url":"..."} or null,"vRemark":"...","vType":"1"}. updateV is set
 * only when a newer version exists; vType "1" makes that update forced.
 */
public class VersionUpdataResponse extends BaseResponse {

    private VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    public static class VersionUpdataInfo {
        /**
         * Arrives as a string, not an object, so a reader must parse it again to get fields such
         * as ifPay.
         */
        private String appConfig;
        /**
         * Each entry pairs a payerType such as "ALI" with an account id.
         */
        private List<RecAccountList> recAccountList;
        private UpdateVInfo updateV;
        private String vRemark;
        private String vType;

        public String getAppConfig() {
            return appConfig;
        }

        public List<RecAccountList> getRecAccountList() {
            return recAccountList;
        }

        /**
         * Null when no newer version exists, so callers check it before reading the url.
         */
        public UpdateVInfo getUpdateV() {
            return updateV;
        }

        public String getvRemark() {
            return vRemark;
        }

        public String getvType() {
            return vType;
        }
    }

    public static class RecAccountList {
        private String payerType;
        private String id;

        public String getPayerType() {
            return payerType;
        }

        public String getId() {
            return id;
        }
    }

    public static class UpdateVInfo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
