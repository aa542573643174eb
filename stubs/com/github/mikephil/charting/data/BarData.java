/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.BarData: a small replacement
 * with only what this app calls, not the library.
 */
package com.github.mikephil.charting.data;

/**
 * The data sets a bar chart draws and the bar width.
 */
public class BarData {
    private final BarDataSet[] dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * @param width in x-axis units: 1 means bars touch their neighbours
     */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public int getDataSetCount() {
        return dataSets.length;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets[index];
    }

    /**
     * Tells the data that its sets' values changed. The stand-in computes nothing from them
     * ahead of drawing, so there is nothing to redo.
     */
    public void notifyDataChanged() {
    }
}
