/*
 * Flag message; isWxPay returns what setWxPay last stored, false until set.
 */
package com.jalvivan.reduceweight.bean;

/**
 * 支付成功消息
 */
public class WxPayMessageBean {

    private boolean wxPay = false;

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }
}
