/*
 * Shows a fixed about screen under a title bar whose back arrow closes it. The screen holds the
 * app name from resources and a version line built as "版本 " followed by the name from
 * CommUtils.getVersionName.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseActivity;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

/**
 * 关于我们: the app's name, its version and its maker.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("关于我们");
        titleBar.setLeftImageListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_vesion)).setText("版本 " + CommUtils.getVersionName(this));
    }
}
