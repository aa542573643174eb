/*
 * Hosts one FoundPageFragment under a white status bar. getLayoutId supplies the layout that the
 * base activity inflates, and initView styles the system bars and then places the fragment into
 * the frame container.
 */
package com.jalvivan.module_home.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityFoundBinding;
import com.jalvivan.module_home.fragment.FoundPageFragment;
import com.tank.libcore.base.BaseCommonActivity;

public class FoundActivity extends BaseCommonActivity<ActivityFoundBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_found;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true,0.2f).init();
        FoundPageFragment foundPageFragment = new FoundPageFragment();
        // commit() schedules the transaction instead of running it at once, so the fragment's
        // views appear after initView returns.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, foundPageFragment).commit();
    }
}
