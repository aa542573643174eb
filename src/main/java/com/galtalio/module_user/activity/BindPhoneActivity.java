/*
 * Lets the logged-in user bind a phone number. It sends a code to the typed number, then posts the
 * number and code to the user repository. On success it updates the cached and saved user,
 * notifies listeners with an EventBus event and closes the screen.
 */
package com.galtalio.module_user.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.util.VerifyCodeUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone, proven by the code sent to it, to the logged-in account.
 */
public class BindPhoneActivity extends BaseCommonActivity<ActivityBindPhoneBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        // The layout's view variable is this activity, so its expressions can call the public
        // methods below.
        mBinding.setView(this);
    }

    public void onBack() {
        finish();
    }

    public void getVerCode() {
        VerifyCodeUtils.send(this, mBinding.etInputPhone.getText().toString().trim());
    }

    public void onBindPhone() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        // Returns without a request when VerifyCodeUtils.isEntered rejects the trimmed phone and
        // code.
        if (!VerifyCodeUtils.isEntered(phone, code)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        RepositoryManager.getInstance().getUserRepository().bindPhone(this, map).subscribe(new ProgressObserver<Object>(this, false) {
            @Override
            public void _onNext(Object result) {
                // Runs only on a successful response. The trimmed phone captured above replaces
                // the cached user's phone, which is stored in memory and locally before the event
                // is posted, so listeners read the new number.
                UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
                user.phone = phone;
                UserInfoUtils.getInstance().setUserInfo(user);
                UserInfoUtils.getInstance().saveUserInfoToLocal(user);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
                ToastUtils.showShort("绑定成功");
                finish();
            }
        });
    }
}
