/*
 * Stores one friend's phone number on this device. The submit button checks the entered number,
 * writes it to FriendConstant's preferences and closes the screen. No request is sent: the
 * LoginContract callbacks are empty, and the injected presenter is not called here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.widget.EditText;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.activity.contract.LoginContract;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;
import com.jalvivan.reduceweight.utils.FriendConstant;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

/**
 * 添加亲友: keeps the friend's phone number (FriendConstant), which the sign-in and protect tabs
 * read.
 */
public class AddFriendsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("添加亲友");
        titleBar.setLeftImageListener(v -> finish());
        EditText phone = findViewById(R.id.edit_phone);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Only the length is checked, so any 11 characters pass. Entries of 10 or 12
            // characters show the format toast and keep the screen open.
            if (phone.getText().length() != 11) {
                ToastUtils.shortShowStr(this, "手机号码格式有误！");
                return;
            }
            // Each submit overwrites the single value under Phone_Key, so only the latest friend
            // number is kept.
            new MySharedPreferences(this, FriendConstant.Sp_Name).putValue(FriendConstant.Phone_Key, phone.getText().toString());
            finish();
        });
    }

    /**
     * Empty, because nothing here starts a login request.
     */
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
