/*
 * Implements a password-reset screen: the user types a phone number, a new password twice and an
 * SMS code. The countdown button asks the presenter to send a reset-type code, and the ll_logoff
 * view builds a LoginInfoBean and asks the presenter to reset by SMS. Results come back through
 * the httpCallback overloads. A BaseResponse reports the reset, and a VerificationCodeResponse
 * reports the code request. initInject must run before any click, because both actions call
 * mPresenter.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.LoginInfoBean;
import com.jalvivan.reduceweight.constant.ConstUser;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;
import com.jalvivan.reduceweight.ui.activity.contract.FindAccountContract;
import com.jalvivan.reduceweight.ui.activity.presenter.FindAccountPresenter;
import com.jalvivan.reduceweight.utils.CodeTypeEnum;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtil;
import com.xuexiang.xui.widget.button.CountDownButton;

/**
 * The contract's View overloads are how the presenter hands back results. Only the BaseResponse
 * and VerificationCodeResponse overloads act on them.
 */
public class FindAccountActivity extends BaseMvpActivity<FindAccountPresenter>
       implements FindAccountContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.et_login_password_again)
    EditText et_login_password_again;
    @BindView(R.id.et_login_code)
    EditText mVcodeView;
    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;

    /**
     * Opened on the "Shared" store in initViewAndData. findAccount reads it again later.
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * Read once at start-up. String.valueOf turns whatever is stored into text, and the default is
     * "".
     */
    private String userId;
    private Context mContext;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_account;
    }

    @Override
    protected void initInject() {
        // The activity component fills mPresenter through FindAccountActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        userId = String.valueOf(mySharedPreferences.getValue("userId",""));

        tvTitle.setText("找回密码");
        // When BASE_URL is the formal URL, the phone and both password fields start empty.
        if (Constants.Formal_BASE_URL.equals(Constants.BASE_URL)) {
            et_login_password.setText("");
            et_login_password_again.setText("");
            et_login_phone.setText("");
        }
    }

    /**
     * One handler serves the back, reset and countdown views and dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.iv_back,R.id.ll_logoff,R.id.cv_login_countdown})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown:
                // Only the length is checked, so any 11 characters pass. A 10-digit entry, for
                // example, disables the countdown, shows a tip, and sends no request.
                if(et_login_phone.getText().toString().length() != 11){
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                    return;
                }
                // Countdown is re-enabled here because an earlier invalid attempt may have
                // switched it off.
                countDownButton.setEnableCountDown(true);
                sendSMS();
                break;
            case R.id.ll_logoff:
                // Reset needs an 11-character phone and identical, non-empty password fields. The
                // verification code is not checked here.
                if(et_login_phone.getText().toString().length() != 11
                   || et_login_password.getText().toString().isEmpty()
                   || !et_login_password.getText().toString().equals(et_login_password_again.getText().toString())){
                    ToastUtil.showTips("信息输入有误，请重试！");
                    return;
                }
                //重置操作
                findAccount();
                break;
            default:
                break;
        }
    }

    private void findAccount() {
        // 账号信息
        LoginInfoBean infoBean = new LoginInfoBean();
        LoginInfoBean.LoginBean bean = new LoginInfoBean.LoginBean();
        String wx_code = (String) mySharedPreferences.getValue(ConstUser.userId,"");
        bean.setPhone(et_login_phone.getText().toString());
        bean.setPassword(et_login_password.getText().toString());
        // The code is sent exactly as typed, even if empty. The server response decides whether
        // the reset succeeds.
        bean.setVerifyCode(mVcodeView.getText().toString());
        bean.setAppId("YOUR_WX_APP_ID");
        // Uses the userId captured in initViewAndData, not a fresh read.
        bean.setUserId(userId);
        infoBean.setParam(bean);
        mPresenter.findAccountBySms(infoBean);
    }

    private void sendSMS() {
        String source = getResources().getString(R.string.app_name);
        // CODE_RESET tags the SMS as a reset code, and the app name from resources is sent as the
        // source.
        String codeType = CodeTypeEnum.CODE_RESET.getName();
        mPresenter.getVCode(source, et_login_phone.getText().toString(), codeType);
    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(BaseResponse response) {
        // On failure a toast is shown and the screen stays open. On success it closes and returns
        // to the previous activity.
        if (!response.isSuccess()) {
            ToastUtil.showMsg("找回失败");
            return;
        }
        ToastUtil.showMsg("重置成功");
        finish();
    }

    @Override
    public void httpCallback(VerificationCodeResponse response) {
        // Only a toast is shown. The button's countdown runs independently of this result.
        if (!response.isSuccess()) {
            ToastUtil.showMsg("发送失败");
            return;
        }
        ToastUtil.showMsg("发送成功");
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }
}
