package com.jalvivan.reduceweight.view.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the video screens, passed to JzvdStd.setUp(url, title, screen, JZMediaExo.class);
 * JzvdStd creates it with its (Jzvd) constructor. It plays through jzvd's own engine over
 * android.media.MediaPlayer.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
