/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.YAxis: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis. The left one, when enabled, is drawn with labels and grid lines from 0 to the
 * top of the chart.
 */
public class YAxis extends AxisBase {
}
