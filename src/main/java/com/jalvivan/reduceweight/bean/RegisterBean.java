/*
 * Registration body: callers create a Bean, set account, password and appId, then pass it to
 * setParam; any field left unset stays null.
 */
package com.jalvivan.reduceweight.bean;

/**
 * Body of user/register: {"param":{"account","password","appId"}}.
 */
public class RegisterBean {

    /**
     * Named param so Gson writes it under the "param" key the body expects.
     */
    private Bean param;

    public void setParam(Bean param) {
        this.param = param;
    }

    public static class Bean {
        private String account;
        private String password;
        private String appId;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
