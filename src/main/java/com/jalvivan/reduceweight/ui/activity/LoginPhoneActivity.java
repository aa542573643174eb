/*
 * Signs in with phone and password in two requests. login sends a User carrying the account,
 * password and app id to phoneLogin. The LoginResponse callback keeps the returned token and asks
 * for the account. The AccountInformationResponse callback then writes the session keys to
 * preferences "Shared", posts a CloseLoginMessage so LoginActivity closes, and finishes. The
 * verification code and plain BaseResponse callbacks are empty here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.CloseLoginMessage;
import com.jalvivan.reduceweight.bean.UserInfos;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;
import com.jalvivan.reduceweight.ui.activity.contract.LoginPhoneContract;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPhonePresenter;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录: phone and password (phone-user/login), then the account; the login is stored as
 * RegisterActivity stores it, and the login screen is told to close.
 */
public class LoginPhoneActivity extends BaseMvpActivity<LoginPhonePresenter> implements LoginPhoneContract.View {

    EditText et_phone;
    EditText et_password;

    /**
     * Points to preferences "Shared", the same store SettingActivity clears on log out. It is
     * created in initViewAndData, before any click can reach login.
     */
    private MySharedPreferences mySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("手机号登录");
        titleBar.setLeftImageListener(v -> finish());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        String phone = et_phone.getText().toString();
        String password = et_password.getText().toString();
        // Either field being empty stops here with a toast; no other format check is made before
        // the request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.shortShowStr(this, "请输入手机号和密码");
            return;
        }
        UserInfos infos = new UserInfos();
        infos.setAccount(phone);
        infos.setPassword(password);
        infos.setAppId("YOUR_APP_ID");
        User user = new User();
        user.setParam(infos);
        mPresenter.phoneLogin(user);
    }

    public void onViewClicked(View view) {
        startActivity(new Intent(this, FindAccountActivity.class));
    }

    @Override
    public void httpCallback(LoginResponse response) {
        // A success without a token counts as a failure: nothing is stored, no account request
        // follows, and the server's message is shown.
        if (response.isSuccess() && !TextUtils.isEmpty(response.getResult())) {
            mySharedPreferences.putValue("token", response.getResult());
            // The token is stored before the account request, so it is already in preferences when
            // that answer comes back.
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(this, "登录失败：" + response.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        AccountInformationResponse.AccountInformationInfo result = response.getResult();
        // A failed or empty account answer returns silently. The token stays stored, but no login
        // flags are set and the screen remains open.
        if (!response.isSuccess() || result == null) {
            return;
        }
        // The phone is read from the field again, so the stored value is the text present when the
        // answer arrives. It becomes userName, userId and account alike.
        String phone = et_phone.getText().toString();
        mySharedPreferences.putValue("userName", phone);
        mySharedPreferences.putValue("loginType", "0");
        mySharedPreferences.putValue("isLogin", true);
        mySharedPreferences.putValue("userId", phone);
        mySharedPreferences.putValue("MemberUser", result.getId());
        mySharedPreferences.putValue("level", result.getLevel());
        mySharedPreferences.putValue("dueTime", result.getDueTime());
        mySharedPreferences.putValue("account", phone);
        CloseLoginMessage message = new CloseLoginMessage();
        message.setLogin(true);
        // Posted before finish so that LoginActivity, still underneath, closes too and the user
        // returns to the screen that opened the login.
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    public void httpError(String err) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }

    @Override
    public void httpCallback(VerificationCodeResponse verificationCodeResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }
}
