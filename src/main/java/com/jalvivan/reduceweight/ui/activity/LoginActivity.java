/*
 * Entry screen for signing in. Two buttons open LoginPhoneActivity or RegisterActivity on top of
 * it, and this screen stays in the back stack until an EventBus CloseLoginMessage with login true
 * arrives. The LoginContract callbacks are empty, and no request is sent from here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Intent;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.bean.CloseLoginMessage;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.activity.contract.LoginContract;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录: leads to the phone login or to a new account, and closes once a login has finished
 * (CloseLoginMessage with login true).
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("登录");
        titleBar.setLeftImageListener(v -> finish());
        // This screen is not finished when it opens the next one, so pressing back there returns
        // here.
        findViewById(R.id.tv_login_phone).setOnClickListener(v ->
                startActivity(new Intent(this, LoginPhoneActivity.class)));
        findViewById(R.id.tv_register).setOnClickListener(v ->
                startActivity(new Intent(this, RegisterActivity.class)));
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so finish runs on the UI thread. A
     * message with login false is ignored and the screen stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseLoginMessage message) {
        if (message.isLogin()) {
            finish();
        }
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpError(String err) {
    }
}
