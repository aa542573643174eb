/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.BarDataSet: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A series of bars with how they are drawn: colours, and whether and how values are written above
 * them.
 */
public class BarDataSet {
    private List<BarEntry> values;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 8f;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private ValueFormatter valueFormatter;

    /**
     * @param label the set's name in the legend, which the stand-in does not draw
     */
    public BarDataSet(List<BarEntry> values, String label) {
        setValues(values);
    }

    /**
     * Replaces the bars; call {@link BarData#notifyDataChanged()} after.
     */
    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    /**
     * Bar colours, used in turn from the first bar on.
     */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /**
     * @param size in dp, as the library takes it
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * The label written above a bar of this value.
     */
    public String getFormattedValue(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : values) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    float getYMax() {
        float max = 0f;
        for (BarEntry e : values) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
