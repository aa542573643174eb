/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.XAxis: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The horizontal axis: the range the chart spans and the formatter of the labels under the bars.
 * The settings of how lines and labels look change nothing in the stand-in's plain drawing.
 */
public class XAxis extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Sets what turns an x position into its label; the app sets it before it sets any data.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setGranularity(float granularity) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    /**
     * Where the axis and its labels are drawn; the stand-in draws the labels under the bars.
     */
    public enum XAxisPosition {
        BOTTOM
    }
}
