/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.Entry: a small replacement
 * with only what this app calls, not the library.
 */
package com.github.mikephil.charting.data;

/**
 * One point of a chart: a position on the x axis and a value.
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
