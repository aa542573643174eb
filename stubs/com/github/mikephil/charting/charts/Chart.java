/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.Chart: a small replacement
 * with only what this app calls, not the library.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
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
 * A view that keeps chart data and draws it; without data it shows the "no data" text.
 *
 * @param <T> the kind of data the chart draws
 */
public abstract class Chart<T> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    /** How much of the x axis the entry animation has revealed, from 0 to 1. */
    protected float mPhaseX = 1f;

    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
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
        mData = null;
        notifyDataSetChanged();
    }

    /**
     * Tells the chart that its data changed, so it lays itself out again.
     */
    public abstract void notifyDataSetChanged();

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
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

    /**
     * Off: the chart ignores touches (no dragging, no highlighting).
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * The stand-in stops as soon as a drag ends (no fling), so this has no effect.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /**
     * The stand-in has no fling, so this has no effect.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Reveals the entries from left to right over the given time.
     */
    public void animateX(int durationMillis) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mPhaseX = 1f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            float y = getHeight() / 2f - (mInfoPaint.ascent() + mInfoPaint.descent()) / 2f;
            canvas.drawText(mNoDataText, getWidth() / 2f, y, mInfoPaint);
        }
    }
}
