/*
 * Clips the image to a rounded rectangle the size of the view. onSizeChanged rebuilds the shared
 * clip path on each size change, and onDraw wraps the parent's drawing in that clip.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners (8dp).
 */
public class RoundImage extends AppCompatImageView {

    private final float mRadius;
    private final Path mClipPath = new Path();

    public RoundImage(@NonNull Context context) {
        this(context, null);
    }

    public RoundImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The radius is 8dp in pixels, so at density 2.0 it is 16px.
        mRadius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The save before and restoreToCount after keep the clip from reaching anything drawn on
        // this canvas after the image.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
