/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.Chart: a small replacement
 * with only what this app calls, not the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that keeps chart data and draws it; without data it shows the "no data" text. It takes
 * no touches and does not animate, so those settings change nothing.
 *
 * @param <T> the kind of data the chart draws
 */
public abstract class Chart<T> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.GRAY);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the data; null shows the "no data" text.
     */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /**
     * Drops the data, so the "no data" text shows.
     */
    public void clear() {
        setData(null);
    }

    /**
     * Tells the chart that its data changed, so it draws again.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void animateX(int durationMillis) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            float y = getHeight() / 2f - (mInfoPaint.ascent() + mInfoPaint.descent()) / 2f;
            canvas.drawText(mNoDataText, getWidth() / 2f, y, mInfoPaint);
        }
    }
}
