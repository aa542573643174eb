/*
 * Stands in for Umeng Share's com.umeng.socialize.weixin.view.WXCallbackActivity.
 * A small replacement written for this project: WeChat share and sign-in need the WeChat app
 * and Umeng's service, so this activity has nothing to hand on and closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat opens (as {@code <package>.wxapi.WXEntryActivity}) to return a share or
 * sign-in result. It shows nothing and finishes when opened.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }

    /**
     * A request from WeChat; nothing handles it here.
     *
     * @param req the request
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * A response from WeChat; nothing handles it here.
     *
     * @param resp the response
     */
    @Override
    public void onResp(BaseResp resp) {
    }
}
