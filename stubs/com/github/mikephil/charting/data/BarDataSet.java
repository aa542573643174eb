/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.BarDataSet: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A series of bars and their colour. The stand-in writes no values above the bars and highlights
 * none, so those settings change nothing.
 */
public class BarDataSet {
    private List<BarEntry> values;
    private int color = Color.rgb(140, 234, 255);

    /**
     * @param label the set's name in the legend, which the stand-in does not draw
     */
    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    /**
     * Replaces the bars.
     */
    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    /**
     * Bar colours; the stand-in draws every bar in the first.
     */
    public void setColors(int... colors) {
        color = colors[0];
    }

    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setHighLightColor(int color) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }
}
