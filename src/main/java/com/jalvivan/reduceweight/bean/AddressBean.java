package com.jalvivan.reduceweight.bean;

/**
 * EventBus event: the last located address.
 */
public class AddressBean {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
