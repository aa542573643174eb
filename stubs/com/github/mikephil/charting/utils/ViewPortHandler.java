/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.utils.ViewPortHandler: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * Holds how far the chart's content is panned sideways, in pixels (0, or negative when scrolled
 * to the right). The stand-in does not zoom, so only the matrix's x translation is used.
 */
public class ViewPortHandler {
    private float transX;

    /**
     * Takes the pan from the matrix: an identity matrix shows the start of the axis again.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        transX = Math.min(0f, values[Matrix.MTRANS_X]);
        if (invalidate) {
            chart.invalidate();
        } else {
            chart.postInvalidate();
        }
        return newMatrix;
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }
}
