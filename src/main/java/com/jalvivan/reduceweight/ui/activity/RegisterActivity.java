/*
 * Registration screen that checks the phone and the two password fields, then sends a RegisterBean
 * through the injected presenter. The reply comes back in two steps. The LoginResponse callback
 * stores the token and asks the presenter for account details. The AccountInformationResponse
 * callback then writes the session fields into the "Shared" preferences and opens MainActivity. A
 * failed register or an empty token clears loginType and shows a toast, while a failed account
 * lookup leaves the stored token and shows nothing.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.RegisterBean;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.contract.RegisterContract;
import com.jalvivan.reduceweight.ui.activity.presenter.RegisterPresenter;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

/**
 * 注册
 */

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    private TextView mTvRegister;
    private EditText et_phone;
    private EditText et_password;
    private TextView tv_login_now;
    private EditText et_confirm_password;
    /**
     * Preferences file named "Shared", created in initViewAndData, holding the token and session
     * fields written by both callbacks.
     */
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        mTvRegister = findViewById(R.id.tv_register);
        et_phone = findViewById(R.id.edit_phone);
        et_password = findViewById(R.id.edit_password);
        et_confirm_password = findViewById(R.id.edit_confirm_password);
        tv_login_now = findViewById(R.id.tv_login_now);
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("注册");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three inputs are emptied only when the configured base URL equals the formal one.
        if(Constants.Formal_BASE_URL.equals(Constants.BASE_URL)){
            et_password.setText("");
            et_phone.setText("");
            et_confirm_password.setText("");
        }
        tv_login_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone login screen and finishes this one, so Back does not return to
                // registration.
                Intent in = new Intent(RegisterActivity.this, LoginPhoneActivity.class);
                startActivity(in);
                finish();
            }
        });
        mTvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRegister();
            }
        });
    }

    /**
     * Runs its checks in order, and the first one that fails shows its toast and stops. The phone
     * is only checked for being non-empty, not for its format.
     */
    private void requestRegister() {
        String et_phoneStr = et_phone.getText().toString();
        String et_passwordStr = et_password.getText().toString();
        String et_confirm_passwordStr = et_confirm_password.getText().toString();
        if (TextUtils.isEmpty(et_phoneStr)) {
            ToastUtils.shortShowStr(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(et_passwordStr)) {
            ToastUtils.shortShowStr(this, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(et_confirm_passwordStr)) {
            ToastUtils.shortShowStr(this, "请再次输入密码");
            return;
        }
        // Matching is checked before length, so two different passwords are reported as a mismatch
        // even if either has the wrong length.
        if(!et_passwordStr.equals(et_confirm_passwordStr)){
            ToastUtils.shortShowStr(this, "两次密码输入不一致");
            return;
        }
        // Accepts lengths 6 to 16 inclusive. A 5-character password is rejected, 6 and 16 pass,
        // and 17 is rejected.
        if (et_passwordStr.length() > 5 && et_passwordStr.length() < 17) {
            RegisterBean registerBean = new RegisterBean();
            RegisterBean.Bean param = new RegisterBean.Bean();
            param.setAccount(et_phoneStr);
            param.setPassword(et_passwordStr);
            param.setAppId("YOUR_APP_ID");
            registerBean.setParam(param);
            // The reply arrives in httpCallback(LoginResponse).
            mPresenter.register(registerBean);
        } else {
            ToastUtils.shortShowStr(this, "请输入6-16位密码");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }
    //注册-获取token
    @Override
    public void httpCallback(LoginResponse response) {
        // The registration counts as successful only if the response succeeds and its result is a
        // non-empty token; either failure clears loginType and shows the same toast.
        if (response.isSuccess()) {
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                // The reply arrives in httpCallback(AccountInformationResponse) below.
                mPresenter.getAccountInformation();//获取账号详情
            } else {
                mySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(this, "注册失败");
            }
        } else {
            mySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(this, "注册失败");
        }
    }
    //获取账号详情
    @Override
    public void httpCallback(AccountInformationResponse response) {
        // Nothing is stored or shown if the response fails or has no result.
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if(result!=null){
                String dueTime=result.getDueTime();//dueTime 到期时间
                String level=result.getLevel();
                // userName, userId and account all take the phone field's text as it reads now,
                // when the callback runs, not as it was at submit time.
                mySharedPreferences.putValue("userName", et_phone.getText().toString());
                mySharedPreferences.putValue("loginType", "0");
                mySharedPreferences.putValue("isLogin", true);//是否登录
                mySharedPreferences.putValue("userId",et_phone.getText().toString() );
                mySharedPreferences.putValue("MemberUser", result.getId());//memberUserId
                mySharedPreferences.putValue("level",level );//会员等级
                mySharedPreferences.putValue("dueTime",dueTime );//到期时间
                mySharedPreferences.putValue("account",et_phone.getText().toString() );//用户名-手机号
                // Result code 10 reaches the caller only if it started this screen for a result.
                // finish only schedules closing, so the startActivity call after it still runs.
                setResult(10);
                finish();
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));

            }
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpError(String error) {

    }
}
