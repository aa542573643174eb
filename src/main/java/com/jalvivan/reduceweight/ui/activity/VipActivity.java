/*
 * Runs the membership purchase in steps. initViewAndData asks for the levels, and their callback
 * adds one radio button per level. pay orders the checked level, and the order callback hands the
 * signed order to WXPayUtils or AliPayUtils. On the Alipay path a "9000" status leads to
 * queryOrder, and only a PAID status from that answer closes the screen with result 10. The
 * BaseResponse callback of VipContract is empty here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.AddPayOrderBean;
import com.jalvivan.reduceweight.response.AddPayOrderResponse;
import com.jalvivan.reduceweight.response.MemberLevelResponse;
import com.jalvivan.reduceweight.response.QueryOrderResponse;
import com.jalvivan.reduceweight.ui.activity.contract.VipContract;
import com.jalvivan.reduceweight.ui.activity.presenter.VipPresenter;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 会员中心: lists the member levels; paying orders the chosen one with Alipay or WeChat, to the
 * receiving account the version check stored (preferences "ali"/"wx"), and hands the signed order
 * to that billing SDK. After Alipay reports it paid, the server is asked whether the order is paid;
 * only a paid order makes the user a member. WeChat's result would reach its own callback screen.
 */
public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    private RadioGroup mLevels;
    private MySharedPreferences mPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        // A caller may rename the screen through the "title" extra; without it the default heading
        // is used.
        titleBar.setMiddleTitleText(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "会员中心");
        titleBar.setLeftImageListener(v -> finish());
        mPreferences = new MySharedPreferences(this, "Shared");
        mLevels = findViewById(R.id.rg_level);
        findViewById(R.id.tv_pay_ali).setOnClickListener(v -> pay("ALI", "ali"));
        findViewById(R.id.tv_pay_wx).setOnClickListener(v -> pay("WX", "wx"));
        mPresenter.getMemberLevel();
    }

    private void pay(String payerType, String accountKey) {
        // With nothing checked the group reports -1, for which findViewById gives null, so the
        // toast is shown and no order is made.
        RadioButton level = findViewById(mLevels.getCheckedRadioButtonId());
        if (level == null) {
            ToastUtils.shortShowStr(this, "请选择会员类型");
            return;
        }
        // Reads the account that the version check stored under "ali" or "wx". When none was
        // stored, the empty default is sent as null in the order.
        String account = (String) mPreferences.getValue(accountKey, "");
        AddPayOrderBean bean = new AddPayOrderBean();
        // The level's tag holds the id set when its button was built, so the order names the level
        // by id, not by the shown text.
        bean.setParam(new AddPayOrderBean.OrderParam((String) level.getTag(), payerType, account.isEmpty() ? null : account));
        mPresenter.addPayOrder(bean);
    }

    @Override
    public void httpCallback(MemberLevelResponse memberLevelResponse) {
        for (MemberLevelResponse.MemberLevel level : memberLevelResponse.getResult()) {
            RadioButton button = new RadioButton(this);
            // The price is shifted two places left for display: a price of 1990 shows as ¥19.90,
            // and one of 500 as ¥5.00.
            button.setText(level.getName() + "  ¥" + new BigDecimal(level.getPrice()).movePointLeft(2));
            button.setTag(level.getId());
            mLevels.addView(button);
        }
    }

    @Override
    public void httpCallback(AddPayOrderResponse addPayOrderResponse) {
        AddPayOrderResponse.OrderInfo order = addPayOrderResponse.getResult();
        // A successful order with payer type "WX" takes the WeChat path; any other successful
        // order is handed to AliPayUtils.
        if (addPayOrderResponse.isSuccess() && "WX".equals(order.getPayerType())) {
            // newWxSignOrder is a JSON string whose fields are copied one by one into the builder.
            // This activity makes no order query on this path.
            JSONObject sign = JSON.parseObject(order.getNewWxSignOrder());
            new WXPayUtils.WXPayBuilder().setAppId(sign.getString("appid")).setPartnerId(sign.getString("partnerid"))
                    .setPrepayId(sign.getString("prepayid")).setPackageValue(sign.getString("package"))
                    .setNonceStr(sign.getString("noncestr")).setTimeStamp(sign.getString("timestamp"))
                    .setSign(sign.getString("sign")).build().toWXPayNotSign(this);
        } else if (addPayOrderResponse.isSuccess()) {
            AliPayUtils.getInstance().pay(this, order.getSignOrder(), true, result -> {
                // Only status "9000" leads to asking the server; the SDK's own report is not taken
                // as proof of payment.
                if ("9000".equals(result.getResultStatus())) {
                    mPresenter.queryOrder(order.getId());
                } else {
                    ToastUtils.shortShowStr(this, "支付失败");
                }
            });
        } else {
            ToastUtils.shortShowStr(this, addPayOrderResponse.getMsg());
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse queryOrderResponse) {
        // Any other status, or a failed query, leaves the screen open with 订单未支付, so the user can
        // pay again.
        if (queryOrderResponse.isSuccess() && "PAID".equals(queryOrderResponse.getResult().getStatus())) {
            ToastUtils.shortShowStr(this, "支付成功");
            setResult(10);
            finish();
        } else {
            ToastUtils.shortShowStr(this, "订单未支付");
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String err) {
        // The presenter's err text is not shown; every failed request here, whether for levels,
        // order or query, gives the same string resource.
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
