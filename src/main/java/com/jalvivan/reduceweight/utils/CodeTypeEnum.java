package com.jalvivan.reduceweight.utils;

/**
 * Purpose of an SMS verification code.
 */
public enum CodeTypeEnum {
    CODE_RESET("reset"),
    CODE_BINDING("binding");

    private final String name;

    CodeTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
