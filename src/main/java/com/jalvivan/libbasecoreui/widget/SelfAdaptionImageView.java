/*
 * Measures the view so its height keeps the drawable's aspect ratio at the width the parent
 * offers. It falls back to normal ImageView measuring when there is no usable drawable or the
 * width is unspecified.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width in the image's aspect ratio, so the whole image
 * shows at the given width.
 */
public class SelfAdaptionImageView extends AppCompatImageView {

    public SelfAdaptionImageView(@NonNull Context context) {
        super(context);
    }

    public SelfAdaptionImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or one without an intrinsic size such as a plain color, there is no
        // ratio, and a zero width would divide by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The height spec is ignored here, even an exact one.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // For example, width 300 with 10px side padding gives content 280; a 400x200 drawable then
        // gives 280*200/400 = 140, plus the vertical padding.
        int height = contentWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
