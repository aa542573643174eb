package com.jalvivan.reduceweight.bean;

/**
 * Event flag; isLogin returns whatever setLogin last stored, false until set.
 */
public class CloseLoginMessage {

    private boolean login = false;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
