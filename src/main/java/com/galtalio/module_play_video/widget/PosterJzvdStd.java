package com.galtalio.module_play_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The JzvdStd player of jzvd 7.1.0 with its cover image also under posterImageView, the name that
 * later jzvd versions give it.
 */
public class PosterJzvdStd extends JzvdStd {
    public ImageView posterImageView;

    /** Used by jzvd to clone the player when it goes fullscreen. */
    public PosterJzvdStd(Context context) {
        super(context);
    }

    public PosterJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = thumbImageView;
    }
}
