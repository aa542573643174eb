package com.tank.libdatarepository.bean;

/**
 * The answer of the version check: whether a newer version than the one sent is out, and where.
 */
public class AppVersionBean {
    public boolean hasUpdate;
    public String versionName;
    public String content;
    public String downloadUrl;

    @Override
    public String toString() {
        return "AppVersionBean{hasUpdate=" + hasUpdate + ", versionName='" + versionName
                + "', content='" + content + "', downloadUrl='" + downloadUrl + "'}";
    }
}
