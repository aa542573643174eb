package com.tank.libdatarepository.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The answer of the version check: whether a newer version than the one sent is out, and where.
 */
public class AppVersionBean {
    public boolean hasUpdate;
    public String versionName;
    public String content;
    public String downloadUrl;
    /** The app's switches as JSON text, e.g. {"ifPay":"1"}. */
    public String appConfig;

    /**
     * Whether the membership is on sale: appConfig's ifPay is "1".
     */
    public boolean isPayOpen() {
        JsonObject config = appConfig == null ? null : JsonParser.parseString(appConfig).getAsJsonObject();
        return config != null && config.has("ifPay") && "1".equals(config.get("ifPay").getAsString());
    }

    @Override
    public String toString() {
        return "AppVersionBean{hasUpdate=" + hasUpdate + ", versionName='" + versionName
                + "', content='" + content + "', downloadUrl='" + downloadUrl + "'}";
    }
}
