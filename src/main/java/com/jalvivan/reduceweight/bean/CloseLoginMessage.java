package com.jalvivan.reduceweight.bean;

/**
 * Event flag; isLogin returns whatever setTs last stored, false until set.
 */
public class CloseLoginMessage {

    private boolean ts = false;

    public boolean isLogin() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
