/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Description: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description. This app only switches it off, so the stand-in keeps no text and never
 * draws one.
 */
public class Description extends ComponentBase {
}
