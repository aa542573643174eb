/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.utils.ViewPortHandler: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * How far the chart's content is zoomed and panned. The stand-in always shows the whole x axis,
 * so there is nothing to keep.
 */
public class ViewPortHandler {

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        return newMatrix;
    }
}
