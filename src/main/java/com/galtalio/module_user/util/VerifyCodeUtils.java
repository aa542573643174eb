package com.galtalio.module_user.util;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libdatarepository.manager.RepositoryManager;

/**
 * The verification-code steps that the phone login, bind-phone and delete-account screens share.
 * The backend sends the code to the phone by SMS.
 */
public class VerifyCodeUtils {

    /**
     * Has a code sent to the phone, once a number is entered.
     */
    public static void send(AppCompatActivity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        RepositoryManager.getInstance().getUserRepository().sendVerifyCode(activity, phone).subscribe(new ProgressObserver<Object>(activity, false) {
            @Override
            public void _onNext(Object done) {
                ToastUtils.showShort("验证码已发送");
            }
        });
    }

    /**
     * Whether the phone and the code are both entered; otherwise says which one is missing.
     */
    public static boolean isEntered(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }
}
