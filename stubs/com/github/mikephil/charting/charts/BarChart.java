/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.BarChart: a small
 * replacement with only what this app calls, not the library. It keeps the data it is given and
 * draws plain bars with their x labels under them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * A bar chart. The whole x axis, from its minimum to its maximum, spans the view's width; bars
 * rise from the bottom to at most 90% of the height above the labels, the highest bar the
 * tallest. It never zooms, pans or draws grid lines, axes or values, so those settings change
 * nothing.
 */
public class BarChart extends Chart<BarData> {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mBarPaint = new Paint();
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabelPaint.setColor(Color.GRAY);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void moveViewToX(float xValue) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xMin = mXAxis.getAxisMinimum();
        float xRange = mXAxis.getAxisMaximum() - xMin;
        if (mData == null || xRange <= 0) {
            return;
        }
        float yMax = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (BarEntry entry : mData.getDataSetByIndex(s).getValues()) {
                yMax = Math.max(yMax, entry.getY());
            }
        }
        float bottom = getHeight() - mLabelPaint.getFontSpacing();
        float yScale = yMax > 0 ? 0.9f * bottom / yMax : 0f;
        float xScale = getWidth() / xRange;
        float halfBar = mData.getBarWidth() / 2f * xScale;
        float labelsEnd = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            mBarPaint.setColor(set.getColor());
            for (BarEntry entry : set.getValues()) {
                float centre = (entry.getX() - xMin) * xScale;
                canvas.drawRect(centre - halfBar, bottom - Math.max(0f, entry.getY()) * yScale,
                        centre + halfBar, bottom, mBarPaint);
                // A label that would overlap the one before it is left out.
                String label = mXAxis.getValueFormatter().getFormattedValue(entry.getX());
                float halfLabel = mLabelPaint.measureText(label) / 2f;
                if (centre - halfLabel > labelsEnd) {
                    canvas.drawText(label, centre, getHeight() - mLabelPaint.descent(), mLabelPaint);
                    labelsEnd = centre + halfLabel;
                }
            }
        }
    }
}
