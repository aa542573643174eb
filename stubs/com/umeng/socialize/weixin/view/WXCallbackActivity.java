/*
 * Stands in for Umeng Share's com.umeng.socialize.weixin.view.WXCallbackActivity.
 * A small replacement written for this project: WeChat share and sign-in need the WeChat app
 * and Umeng's service, so this activity has nothing to hand on and closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity WeChat opens (as {@code <package>.wxapi.WXEntryActivity}) to return a share or
 * sign-in result. It shows nothing and finishes when opened.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
