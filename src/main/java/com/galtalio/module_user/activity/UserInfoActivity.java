/*
 * Finds the views once in onCreate but fills them in onResume. Coming back from
 * DeleteAccountActivity therefore repeats the login check before anything is shown. Logout clears
 * the local login only after the repository call succeeds, then closes.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalio.module_user.R;
import com.galtalio.module_user.util.UserLoginUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

/**
 * The logged-in user (route /usermodule/route/USER_INFO_ACTIVITY): name and phone, logout and
 * account deletion. It closes once the user is no longer logged in.
 */
public class UserInfoActivity extends AppCompatActivity {
    private TextView tvName;
    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_user_info);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
        findViewById(R.id.btnLogout).setOnClickListener(v -> onLogout());
        findViewById(R.id.tvDeleteAccount).setOnClickListener(v -> startActivity(new Intent(this, DeleteAccountActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!UserInfoUtils.getInstance().isLogin()) {
            finish();
            // Returning here keeps getUserInfo from being read when there is no logged-in user.
            return;
        }
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        // Falls back to the account when the nickname is null or empty; e.g. nickName "" shows the
        // account instead.
        tvName.setText(TextUtils.isEmpty(user.nickName) ? user.account : user.nickName);
        // With no phone bound, a not-bound text takes the number's place.
        tvPhone.setText(TextUtils.isEmpty(user.phone) ? "未绑定" : user.phone);
    }

    private void onLogout() {
        RepositoryManager.getInstance().getUserRepository().logout(this).subscribe(new ProgressObserver<Object>(this, false) {
            @Override
            public void _onNext(Object result) {
                // Local state is cleared only on a successful logout, and finish follows so this
                // screen does not keep showing the removed user.
                UserLoginUtils.clearLogin();
                finish();
            }
        });
    }
}
