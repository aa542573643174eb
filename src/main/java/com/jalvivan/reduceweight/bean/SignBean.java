package com.jalvivan.reduceweight.bean;

/**
 * Body of app/sign-in: {"param":{"content","imgUrl"}}; the day is the server's today.
 */
public class SignBean {

    private SignInfo param;

    public void setParam(SignInfo param) {
        this.param = param;
    }

    public static class SignInfo {
        private String content;
        private String imgUrl;

        public SignInfo(String content, String imgUrl) {
            this.content = content;
            this.imgUrl = imgUrl;
        }
    }
}
