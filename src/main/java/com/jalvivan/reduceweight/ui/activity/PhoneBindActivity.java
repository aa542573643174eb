/*
 * Lets a logged-in user attach a phone number to their account. initViewAndData reads the stored
 * MemberUser id. The click handler checks that the phone field holds 11 characters, then either
 * asks the presenter for a binding verification code or sends the phone, code and user id to
 * bindPhone. Results come back through the httpCallback overloads, and only the code result and
 * the bind result act; a successful bind saves the number in shared preferences and closes the
 * screen.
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
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VerificationCodeResponse;
import com.jalvivan.reduceweight.ui.activity.contract.PhoneBindContract;
import com.jalvivan.reduceweight.ui.activity.presenter.PhoneBindPresenter;
import com.jalvivan.reduceweight.utils.CodeTypeEnum;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtil;
import com.xuexiang.xui.widget.button.CountDownButton;

/**
 * 手机绑定页面
 */
public class PhoneBindActivity extends BaseMvpActivity<PhoneBindPresenter> implements PhoneBindContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_code)
    EditText mVcodeView;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;



    private MySharedPreferences mySharedPreferences;//share存值
    private String userId;
    private Context mContext;

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext=this;

        mySharedPreferences = new MySharedPreferences(this,"Shared");
        // Concatenating with an empty string gives a String whatever type getValue returns.
        userId = mySharedPreferences.getValue("MemberUser","")+"";

        tvTitle.setText("绑定手机号");
        // When the base URL is the formal one, both inputs are cleared so no text is prefilled.
        if(Constants.Formal_BASE_URL.equals(Constants.BASE_URL)){

            et_login_password.setText("");
            et_login_phone.setText("");
        }
    }


    @OnClick({R.id.iv_back,R.id.cv_login_countdown,R.id.ll_bindphone})
    public void btn_Login_Click(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown://验证码获取
                // Only the length is checked, so any 11-character input passes, digits or not. The
                // countdown is switched off for a rejected number and on before the code request.
                if (et_login_phone.getText().toString().length()!=11){
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                }else {
                    countDownButton.setEnableCountDown(true);
                    sendSMS();

                }
                break;

            case R.id.ll_bindphone:
                // Same 11-character check on the phone. The code field is not checked, so an empty
                // code is sent as an empty string.
                if (et_login_phone.getText().toString().length()!=11){
                    ToastUtil.showTips("信息输入有误，请重试！");
                }else {
                    bindPhone();
                }
                break;
        }

    }

    //    发送验证码
    private void sendSMS() {
        // The app name string resource is what gets sent as the appid for the code request.
        String appid= getResources().getString(R.string.app_name);//从string拿到appid
        String phone=et_login_phone.getText().toString();//手机号
        // CODE_BINDING marks the code as one for phone binding; its name is the type value passed
        // on.
        String type=CodeTypeEnum.CODE_BINDING.getName();//类型
        mPresenter.getVCode(appid,phone, type);
    }

    //绑定手机号
    private void bindPhone(){
        // The bind callback receives a LoginInfoBean and reads the phone from its param, so the
        // phone must be set on this inner bean.
        LoginInfoBean loginInfoBean = new LoginInfoBean();
        LoginInfoBean.LoginBean loginBean = new LoginInfoBean.LoginBean();
        loginBean.setPhone(et_login_phone.getText().toString());
        loginBean.setVerifyCode(mVcodeView.getText().toString());
        loginBean.setAppId("YOUR_APP_ID");
        loginBean.setUserId(userId);

        loginInfoBean.setParam(loginBean);
        mPresenter.bindPhone(loginInfoBean);
    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpError(String message) {

    }

    /**
     * Only reports whether the code was sent; the countdown was already switched on when the
     * button was clicked.
     */
    @Override
    public void httpCallback(VerificationCodeResponse rInfo) {
        if (rInfo.isSuccess()){
            ToastUtil.showMsg("发送成功");
        }else {
            ToastUtil.showMsg("发送失败");
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse rInfo) {

    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    /**
     * The overload that also carries the request bean is the one that handles the bind result.
     */
    @Override
    public void httpCallback(BaseResponse rInfo, LoginInfoBean bean) {
        if (rInfo.isSuccess()){
            ToastUtil.showMsg("绑定成功");
            // Two keys are written. phone comes from the live field, which the user may have
            // edited since sending. bindPhone comes from the bean that was actually sent.
            mySharedPreferences.putValue("phone",et_login_phone.getText().toString()+"");
            mySharedPreferences.putValue("bindPhone",bean.getParam().getPhone());

            // Closing only on success leaves the form filled for a retry; on failure the server
            // message is shown instead.
            finish();
        }else {
            ToastUtil.showMsg("绑定失败："+rInfo.getMsg());
        }
    }

}
