/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.BarChart: a small
 * replacement with only what this app calls, not the library. It keeps the data it is given and
 * draws plain bars, axis labels and grid lines; it can be dragged sideways and a tap highlights a
 * bar, but it never zooms.
 */
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A bar chart. The x axis runs from its fixed minimum and maximum, or else from the data; when
 * more of it exists than {@link #setVisibleXRangeMaximum} allows, the chart shows a window of it
 * that can be dragged. The left axis runs from 0 to a little above the highest bar.
 */
public class BarChart extends Chart<BarData> {

    private static final int Y_LABEL_STEPS = 4;

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mDrawBarShadow;
    private boolean mFitBars;
    private float mVisibleXRangeMaximum = -1f;
    private float mScaleMinX = 1f;
    private float mPendingMoveX = Float.NaN;
    private float mHighlightX = Float.NaN;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;

    // Geometry of the last layout, in pixels, and the axis ranges it was made from.
    private float mContentLeft;
    private float mContentTop;
    private float mContentRight;
    private float mContentBottom;
    private float mXMin;
    private float mXRange;
    private float mVisibleRange;
    private float mPixelsPerUnit;
    private float mYMax;

    private float mDownX;
    private float mLastTouchX;
    private boolean mDragging;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Off: the visible window can not be dragged.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The stand-in never zooms, so this has no effect.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * The stand-in never zooms, so this has no effect.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * The stand-in never zooms, so this has no effect.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * On: a grey bar the full height of the chart is drawn behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * On: an x axis taken from the data ends half a bar beyond the outer bars, so they show whole.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis is kept but never drawn.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Shows at most 1/scaleX of the x axis at once; scaleY is ignored, as the stand-in does not
     * zoom vertically.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleMinX = Math.max(1f, scaleX);
        invalidate();
    }

    /**
     * Shows at most this many x-axis units at once; the rest is reached by dragging.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Drags the visible window so that it starts at the given x value.
     */
    public void moveViewToX(float xValue) {
        mPendingMoveX = xValue;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        mHighlightX = Float.NaN;
        invalidate();
    }

    /**
     * Lays the chart out for the current data and size; false when there is nothing to draw.
     */
    private boolean computeGeometry() {
        if (mData == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float dataMax = mData.getYMax();
        if (mAxisLeft.isAxisMaxCustom()) {
            mYMax = Math.max(mAxisLeft.getAxisMaximum(), 1f);
        } else {
            // A whole step per label, so the labels are whole numbers.
            float step = (float) Math.max(1, Math.ceil(dataMax * 1.1f / Y_LABEL_STEPS));
            mYMax = step * Y_LABEL_STEPS;
        }

        mTextPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + 4 * mDensity : 0f;
        mTextPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        float yLabelWidth = mAxisLeft.isEnabled()
                ? mTextPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)) + 6 * mDensity : 0f;
        float valueSpace = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            if (set.isDrawValuesEnabled()) {
                valueSpace = Math.max(valueSpace, (set.getValueTextSize() + 6) * mDensity);
            }
        }
        boolean labelsOnTop = isXLabelsOnTop();
        mContentLeft = getPaddingLeft() + Math.max(yLabelWidth, 4 * mDensity);
        mContentRight = getWidth() - getPaddingRight() - 4 * mDensity;
        mContentTop = getPaddingTop() + valueSpace + (labelsOnTop ? xLabelHeight : 0f);
        mContentBottom = getHeight() - getPaddingBottom() - (labelsOnTop ? 0f : xLabelHeight);
        if (mContentRight <= mContentLeft || mContentBottom <= mContentTop) {
            return false;
        }

        float half = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - half;
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + half;
        mXRange = Math.max(xMax - mXMin, 0.001f);
        mVisibleRange = mXRange / mScaleMinX;
        if (mVisibleXRangeMaximum > 0f) {
            mVisibleRange = Math.min(mVisibleRange, mVisibleXRangeMaximum);
        }
        mPixelsPerUnit = (mContentRight - mContentLeft) / mVisibleRange;

        if (!Float.isNaN(mPendingMoveX)) {
            mViewPortHandler.setTransX(-(mPendingMoveX - mXMin) * mPixelsPerUnit);
            mPendingMoveX = Float.NaN;
        }
        float minTrans = -(mXRange - mVisibleRange) * mPixelsPerUnit;
        float trans = mViewPortHandler.getTransX();
        mViewPortHandler.setTransX(Math.max(minTrans, Math.min(0f, trans)));
        return true;
    }

    private boolean isXLabelsOnTop() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE;
    }

    private float xToPixel(float x) {
        return mContentLeft + (x - mXMin) * mPixelsPerUnit + mViewPortHandler.getTransX();
    }

    private float yToPixel(float y) {
        return mContentBottom - y / mYMax * (mContentBottom - mContentTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeGeometry()) {
            return;
        }
        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentLeft, mContentTop, mContentRight, mContentBottom, mBarPaint);
        }
        if (mAxisLeft.isEnabled()) {
            drawLeftAxis(canvas);
        }
        int save = canvas.save();
        canvas.clipRect(mContentLeft, 0, mContentRight, getHeight());
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas);
        }
        drawBars(canvas);
        canvas.restoreToCount(save);
        if (mDrawBorders) {
            mLinePaint.setPathEffect(null);
            mLinePaint.setColor(Color.BLACK);
            canvas.drawRect(mContentLeft, mContentTop, mContentRight, mContentBottom, mLinePaint);
        }
    }

    private void drawLeftAxis(Canvas canvas) {
        mTextPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mLinePaint.setColor(mAxisLeft.getGridColor());
        mLinePaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
        for (int i = 0; i <= Y_LABEL_STEPS; i++) {
            float value = mYMax * i / Y_LABEL_STEPS;
            float y = yToPixel(value);
            if (mAxisLeft.isDrawGridLinesEnabled() && i > 0) {
                canvas.drawLine(mContentLeft, y, mContentRight, y, mLinePaint);
            }
            canvas.drawText(mAxisLeft.getFormattedLabel(value), mContentLeft - 3 * mDensity,
                    y - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawXAxis(Canvas canvas) {
        mTextPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        mTextPaint.setColor(mXAxis.getTextColor());
        mLinePaint.setColor(mXAxis.getGridColor());
        boolean onTop = isXLabelsOnTop();
        float baseline = onTop ? mContentTop - 4 * mDensity - mTextPaint.descent()
                : mContentBottom + 2 * mDensity - mTextPaint.ascent();

        // One label per granularity step, thinned out so no more than the label count show.
        float granularity = Math.max(mXAxis.getGranularity(), 0.001f);
        float step = granularity * (float) Math.max(1,
                Math.ceil(mVisibleRange / granularity / mXAxis.getLabelCount()));
        float first = mXMin - mViewPortHandler.getTransX() / mPixelsPerUnit;
        float last = first + mVisibleRange;
        float offset = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        for (float x = (float) Math.ceil(first / step) * step; x <= last + 0.001f; x += step) {
            float px = xToPixel(x + offset);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(px, mContentTop, px, mContentBottom, mLinePaint);
            }
            String label = mXAxis.getFormattedLabel(x);
            if (label == null || label.isEmpty()) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float halfWidth = mTextPaint.measureText(label) / 2f;
                px = Math.max(mContentLeft + halfWidth, Math.min(mContentRight - halfWidth, px));
            }
            canvas.drawText(label, px, baseline, mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setPathEffect(null);
            float y = onTop ? mContentTop : mContentBottom;
            canvas.drawLine(mContentLeft, y, mContentRight, y, mLinePaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float halfBar = mData.getBarWidth() / 2f;
        float revealedTo = mXMin + mXRange * mPhaseX;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            List<BarEntry> values = set.getValues();
            mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < values.size(); i++) {
                BarEntry entry = values.get(i);
                if (entry.getX() > revealedTo) {
                    continue;
                }
                float left = xToPixel(entry.getX() - halfBar);
                float right = xToPixel(entry.getX() + halfBar);
                if (right < mContentLeft || left > mContentRight) {
                    continue;
                }
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContentTop, right, mContentBottom, mBarPaint);
                }
                float top = yToPixel(Math.max(0f, entry.getY()));
                boolean highlighted = set.isHighlightEnabled() && entry.getX() == mHighlightX;
                mBarPaint.setColor(highlighted ? set.getHighLightColor() : set.getColor(i));
                canvas.drawRect(left, top, right, mContentBottom, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getFormattedValue(entry.getY()), (left + right) / 2f,
                            top - 3 * mDensity, mTextPaint);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastTouchX = mDownX;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mDragEnabled && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    mViewPortHandler.setTransX(mViewPortHandler.getTransX() + event.getX() - mLastTouchX);
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    highlightAt(event.getX());
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Highlights the bar under the pixel, or clears the highlight when it is tapped again.
     */
    private void highlightAt(float px) {
        if (!computeGeometry()) {
            return;
        }
        float x = mXMin + (px - mContentLeft - mViewPortHandler.getTransX()) / mPixelsPerUnit;
        float halfBar = mData.getBarWidth() / 2f;
        float found = Float.NaN;
        for (int s = 0; s < mData.getDataSetCount() && Float.isNaN(found); s++) {
            for (BarEntry entry : mData.getDataSetByIndex(s).getValues()) {
                if (Math.abs(entry.getX() - x) <= halfBar) {
                    found = entry.getX();
                    break;
                }
            }
        }
        mHighlightX = !Float.isNaN(found) && found == mHighlightX ? Float.NaN : found;
        invalidate();
    }
}
