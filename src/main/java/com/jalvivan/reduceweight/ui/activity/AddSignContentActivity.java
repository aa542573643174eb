/*
 * Collects a short text about the day's exercise and sends it as the sign-in through
 * VipPresenter.signIn. The answer comes back through the BaseResponse callback. On success the day
 * is recorded locally and the screen closes; otherwise the server's message is shown. The
 * membership callbacks of VipContract.View are empty here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.SignBean;
import com.jalvivan.reduceweight.constant.SPConst;
import com.jalvivan.reduceweight.response.AddPayOrderResponse;
import com.jalvivan.reduceweight.response.MemberLevelResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;
import com.jalvivan.reduceweight.ui.activity.contract.VipContract;
import com.jalvivan.reduceweight.ui.activity.presenter.VipPresenter;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

import java.util.Calendar;

/**
 * 签到: writes today's sign-in (app/sign-in). Once it is stored, the day of the month goes to
 * preferences "Sign", key "Sign", which the sign-in tab compares with today.
 */
public class AddSignContentActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    private EditText mContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_sign_content;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("今日签到");
        titleBar.setLeftImageListener(v -> finish());
        mContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = mContent.getText().toString().trim();
            // The trimmed text decides emptiness, so input of only spaces counts as empty and no
            // request goes out.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.shortShowStr(this, "请写下今天的运动");
                return;
            }
            SignBean bean = new SignBean();
            // The second SignInfo value is sent as null; only the text is filled.
            bean.setParam(new SignBean.SignInfo(content, null));
            mPresenter.signIn(bean);
        });
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            // Only the day of the month is kept: signing in on the 15th stores 15, which the
            // sign-in tab compares with today's day. It is written only after the server confirms,
            // so a failed request leaves the earlier stored day in place.
            new MySharedPreferences(this, SPConst.Sign).putValue(SPConst.Sign, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            ToastUtils.shortShowStr(this, "签到成功");
            finish();
        } else {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
        }
    }

    @Override
    public void httpError(String err) {
        // The error text from the presenter is not shown; the user gets the generic string
        // resource instead.
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }

    @Override
    public void httpCallback(MemberLevelResponse memberLevelResponse) {
    }

    @Override
    public void httpCallback(AddPayOrderResponse addPayOrderResponse) {
    }

    @Override
    public void httpCallback(QueryOrderResponse queryOrderResponse) {
    }
}
