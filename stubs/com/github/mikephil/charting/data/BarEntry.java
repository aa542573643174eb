/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.BarEntry: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.data;

/**
 * One bar: its position on the x axis and its height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
