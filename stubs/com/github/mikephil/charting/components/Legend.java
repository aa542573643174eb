/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Legend: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's legend. This app only switches it off, so the stand-in never draws one.
 */
public class Legend extends ComponentBase {
}
