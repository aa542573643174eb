/*
 * Version check body: appId and the current versionName are fixed when VersionUpdataInfo is built
 * and wrapped in param; neither has a getter.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of app-v/check: {"param":{"appId","versionName"}}.
 */
public class VersionUpdataBean {

    private VersionUpdataInfo param;

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    public static class VersionUpdataInfo {
        private String appId;
        private String versionName;

        public VersionUpdataInfo(String appId, String versionName) {
            this.appId = appId;
            this.versionName = versionName;
        }
    }
}
