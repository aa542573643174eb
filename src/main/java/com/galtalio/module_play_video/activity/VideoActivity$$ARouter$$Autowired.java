package com.galtalio.module_play_video.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills VideoActivity's route extras "type" and "position" from its Intent, in the form of
 * ARouter's compiler; ARouter's AutowiredService finds it by this name.
 */
public class VideoActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        VideoActivity substitute = (VideoActivity) target;
        substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
