/*
 * One body type serves several phone calls: callers fill only the LoginBean fields their call
 * needs, and the rest stay null. getParam and getPhone let a caller read the phone number back
 * after building the body.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of the phone calls (bind phone, reset password, log in by code):
 * {"param":{"phone","password","verifyCode","appId","userId"}}.
 */
public class LoginInfoBean {

    private LoginBean param;

    public LoginBean getParam() {
        return param;
    }

    public void setParam(LoginBean param) {
        this.param = param;
    }

    /**
     * Only phone has a getter; password, verifyCode, appId and userId are write-only here and
     * reach the server only through serialization.
     */
    public static class LoginBean {
        private String phone;
        private String password;
        private String verifyCode;
        private String appId;
        private String userId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
