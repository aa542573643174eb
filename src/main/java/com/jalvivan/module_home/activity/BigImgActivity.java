package com.jalvivan.module_home.activity;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityBigImgBinding;
import com.tank.libcore.base.BaseCommonActivity;

/**
 * Shows the big image of the sport page's tile under an action bar.
 */
public class BigImgActivity extends BaseCommonActivity<ActivityBigImgBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_big_img;
    }
}
