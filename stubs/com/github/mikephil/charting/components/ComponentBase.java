/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.ComponentBase: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * A part of a chart. The stand-in draws every part plainly, so these settings change nothing.
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
