/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.ValueFormatter: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.formatter;

/**
 * Turns a value (a bar's height or an x-axis position) into its label.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
