/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.YAxis: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis. The stand-in draws none.
 */
public class YAxis extends ComponentBase {
}
