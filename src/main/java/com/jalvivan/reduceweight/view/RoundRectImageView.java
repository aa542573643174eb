/*
 * Rebuilds the rounded-rectangle clip on every draw from the view's current size and the screen
 * density, draws the image inside it, and then restores the canvas.
 */
package com.jalvivan.reduceweight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners (5dp), for the list covers.
 */
public class RoundRectImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 5f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, 5dp at density 3 gives a 15px corner radius.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // Saving and restoring keeps the clip to the image's own drawing only.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
