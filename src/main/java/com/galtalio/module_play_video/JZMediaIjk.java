package com.galtalio.module_play_video;

import com.jalvivan.reduceweight.view.CustomMedia.JZMediaExo;

import cn.jzvd.Jzvd;

/**
 * The video screen's media engine: the app's engine over android.media.MediaPlayer.
 */
public class JZMediaIjk extends JZMediaExo {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
