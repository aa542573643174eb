/*
 * Ends the session from either menu row. logOut asks CommUtils whether a login exists and only
 * then calls SettingPresenter.logOut. The BaseResponse callback handles the answer, clearing the
 * login keys from preferences "Shared" on success. The version check callback is empty here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.widget.RelativeLayout;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;
import com.jalvivan.reduceweight.ui.activity.contract.SettingContract;
import com.jalvivan.reduceweight.ui.activity.presenter.SettingPresenter;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

/**
 * 设置: 退出登录 (rl_tcdl) and 注销 (rl_zx) both end the session. On success the stored login is
 * removed and the screen closes with result 10, which tells the "me" tab to show the logged-out
 * user.
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    RelativeLayout rl_tcdl;
    RelativeLayout rl_zx;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("设置");
        titleBar.setLeftImageListener(v -> finish());
        rl_tcdl.setOnClickListener(v -> logOut());
        // Both rows run the same logOut, so 注销 removes the session exactly as 退出登录 does.
        rl_zx.setOnClickListener(v -> logOut());
    }

    private void logOut() {
        // Without a stored login no request is sent; only a toast appears.
        if (CommUtils.isLogin(this)) {
            mPresenter.logOut();
        } else {
            ToastUtils.shortShowStr(this, "你还没有登录哟！！！");
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // On a refused answer the preferences are left intact and the screen stays open with the
        // server's message.
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
            return;
        }
        MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
        // Eleven keys are removed, covering the token, the profile and the membership values. Keys
        // not listed here stay in the store.
        for (String key : new String[]{"token", "userIcon", "userName", "loginType", "isLogin", "userId",
                "MemberUser", "level", "dueTime", "isYg", "bindPhone"}) {
            preferences.remove(key);
        }
        // The result is set before finish so the opener receives 10 when the screen closes.
        setResult(10);
        finish();
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
    }

    @Override
    public void httpError(String err) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
