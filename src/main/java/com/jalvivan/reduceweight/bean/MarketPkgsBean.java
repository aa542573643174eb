/*
 * Immutable value holding one installed app store's package name, display label and icon; all
 * three are set once in the constructor and read through getters.
 */
package com.jalvivan.reduceweight.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app store: its package, label and icon.
 */
public class MarketPkgsBean {

    private final String pkgName;
    private final String name;
    /**
     * The Drawable is kept as passed in, not copied.
     */
    private final Drawable icon;

    public MarketPkgsBean(String pkgName, String name, Drawable icon) {
        this.pkgName = pkgName;
        this.name = name;
        this.icon = icon;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
