package com.galtalio.module_play_video.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * View contract for VideoModel; it declares nothing beyond BaseMVVMView.
 */
public interface VideoView extends BaseMVVMView {
}
