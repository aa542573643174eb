/*
 * Wires the get-code and login buttons by hand with findViewById, without data binding. Login
 * checks that phone and code are filled in and sends them with AppConfigInfo.UNIQUE_ID to
 * getPhoneLogin. It then chains getUserInfo through flatMap, so the user is fetched only after the
 * token has arrived and been saved to MMKV. The user is kept in memory and locally, LOGIN_SUCCESS
 * is posted on EventBus and the screen closes.
 */
package com.galtalio.module_user.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalio.module_user.R;
import com.galtalio.module_user.util.VerifyCodeUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;
import com.tank.libdatarepository.repository.UserRepository;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with a phone number and the code sent to it (route /usermodule/route/PHONE_LOGIN). The
 * phone is saved, so the launcher logs in the same way on later starts.
 */
public class PhoneLoginActivity extends AppCompatActivity {
    private EditText etInputPhone;
    private EditText etVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_phone_login);
        etInputPhone = findViewById(R.id.etInputPhone);
        etVerifyCode = findViewById(R.id.etVerifyCode);
        findViewById(R.id.tvVerifyCode).setOnClickListener(v -> VerifyCodeUtils.send(this, phone()));
        findViewById(R.id.btnLogin).setOnClickListener(v -> onLogin());
    }

    /**
     * Used by both the send-code click and onLogin, so both read the same trimmed number.
     */
    private String phone() {
        return etInputPhone.getText().toString().trim();
    }

    private void onLogin() {
        String phone = phone();
        String code = etVerifyCode.getText().toString().trim();
        if (!VerifyCodeUtils.isEntered(phone, code)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        UserRepository repository = RepositoryManager.getInstance().getUserRepository();
        // The three saves run inside flatMap, before getUserInfo is subscribed to, so the user
        // request already has the stored token. If getPhoneLogin fails, the mapper never runs and
        // nothing is saved.
        repository.getPhoneLogin(this, map).flatMap(token -> {
            MmkvUtils.save(LauncherActivity.KEY_TOKEN, token);
            MmkvUtils.save(LauncherActivity.KEY_LOGIN_TYPE, "phone");
            MmkvUtils.save(LauncherActivity.KEY_PHONE, phone);
            return repository.getUserInfo(this);
        }).subscribe(new ProgressObserver<UserInfoBean>(this, false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                // The user is set in memory and persisted before the event is posted, so
                // LOGIN_SUCCESS subscribers already find the new user.
                UserInfoUtils.getInstance().setUserInfo(userInfoBean);
                UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                finish();
            }
        });
    }
}
