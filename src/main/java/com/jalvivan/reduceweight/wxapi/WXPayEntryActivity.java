/*
 * Receives WeChat payment results. onCreate builds the API with the user module's app id and
 * passes the launching intent to handleIntent, which calls onReq or onResp. onResp shows a toast
 * for success, cancel or general failure, posts a PAY_SUCCESS event only on success, and always
 * finishes the activity.
 */
package com.jalvivan.reduceweight.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.galtalio.module_user.R;
import com.galtalio.module_user.util.UserModuleInitUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity  extends FragmentActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_result_layout);

        // The app id is read from UserModuleInitUtils.
        api = WXAPIFactory.createWXAPI(this, UserModuleInitUtils.WX_APP_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later results here; passing the new intent to the API again
        // makes onResp run for it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showShort("支付成功");
                // Subscribers on the default EventBus learn of success through this event with
                // null data. Cancel and failure post nothing.
                EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS, null));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort("支付取消");
                break;

            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showShort("支付失败");
                break;
        }
        // Any other error code shows no toast, but the page still closes.
        finish();
    }
}
