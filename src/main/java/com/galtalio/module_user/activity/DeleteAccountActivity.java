/*
 * Reads the phone, code and optional password from the bound layout and checks the first two with
 * VerifyCodeUtils.isEntered. It then sends them to the repository's deleteAccount. On success it
 * shows a toast, clears the local login through UserLoginUtils.clearLogin and closes. initView
 * hands this activity to the binding as its view variable, so the layout has a target for its
 * clicks.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.util.UserLoginUtils;
import com.galtalio.module_user.util.VerifyCodeUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes the logged-in account, proven by a code sent to its phone (and its password, when one
 * is entered), then logs out.
 */
public class DeleteAccountActivity extends BaseCommonActivity<ActivityDeleteAccountBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        super.initView();
        // Without this the binding's view variable stays null and the layout has no activity to
        // send its clicks to.
        mBinding.setView(this);
    }

    public void onBack() {
        finish();
    }

    public void getVerCode() {
        VerifyCodeUtils.send(this, mBinding.etInputPhone.getText().toString().trim());
    }

    public void onDeleteAccount() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        // Unlike phone and code, the password is not trimmed, so leading or trailing spaces count
        // as part of it.
        String password = mBinding.etInputPwd.getText().toString();
        if (!VerifyCodeUtils.isEntered(phone, code)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // An empty password is left out of the request entirely rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        RepositoryManager.getInstance().getUserRepository().deleteAccount(this, map).subscribe(new ProgressObserver<Object>(this, false) {
            @Override
            public void _onNext(Object result) {
                ToastUtils.showShort("账号已注销");
                UserLoginUtils.clearLogin();
                finish();
            }
        });
    }
}
