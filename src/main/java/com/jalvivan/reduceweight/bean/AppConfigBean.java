package com.jalvivan.reduceweight.bean;

/**
 * The app configuration that the version check carries as JSON text in "appConfig":
 * {"ifPay":"1"}; ifPay "1" opens the membership, "0" hides it.
 */
public class AppConfigBean {

    private String ifPay;

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
    }
}
