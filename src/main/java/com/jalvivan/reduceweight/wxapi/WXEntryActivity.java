/*
 * Takes all WeChat callback handling from the Umeng share library's WXCallbackActivity and adds
 * nothing.
 */
package com.jalvivan.reduceweight.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
