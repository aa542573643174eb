/*
 * Runs the app's start-up chain: privacy consent, login, user info, version check, then the tab
 * screen. Each step starts with a call to LauncherViewModel and carries on when the matching
 * LauncherView callback runs. The order is initView or the consent button, then login,
 * returnToken, returnUserInfo, returnAppVersion and goMain. Saved credentials and the token are
 * read from and written to MMKV under the KEY_ constants.
 */
package com.jalvivan.module_host.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityLauncherBinding;
import com.jalvivan.module_host.view.LauncherView;
import com.jalvivan.module_host.viewmodel.LauncherViewModel;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.http.TokenInterceptor;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The first screen: the privacy consent, then the login that the last login saved (or a guest
 * login), the user, the version check, and MainActivity.
 */
@CreateViewModel(LauncherViewModel.class)
public class LauncherActivity extends BaseMVVMActivity<LauncherViewModel, ActivityLauncherBinding> implements LauncherView {
    /** How the user last logged in: "account", "phone" or "auth"; anything else logs in a guest. */
    public static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
    /**
     * Saved credentials that login reads back, according to the type stored under KEY_LOGIN_TYPE.
     */
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    public static final String KEY_PHONE = "KEY_PHONE";
    public static final String KEY_AUTH_TYPE = "KEY_AUTH_TYPE";
    /**
     * Shares TokenInterceptor's key, so returnToken stores the token under the same name that
     * class uses.
     */
    public static final String KEY_TOKEN = TokenInterceptor.KEY_TOKEN;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        super.initView();
        // If consent was given earlier, the dialog is skipped and login starts at once; otherwise
        // nothing more runs until the user answers.
        if (PrivacyConstantsUtils.isAgreed()) {
            login();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be pressed. Agree stores
     * consent, starts the third-party SDKs and logs in; disagree closes the screen.
     */
    private void showPrivacyDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(getString(R.string.privacy_message, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName))
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // Consent is saved before the SDKs start, so the next launch takes the direct
                    // login path in initView.
                    PrivacyConstantsUtils.setAgreed();
                    ((BaseApplication) getApplication()).initThirdSdk();
                    login();
                })
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> finish())
                .show();
    }

    private void login() {
        // The default "" keeps null out of the switch, which a String switch would reject with a
        // NullPointerException. It also sends a first launch to the guest login.
        String loginType = MmkvUtils.get(KEY_LOGIN_TYPE, "");
        Map<String, Object> map = new HashMap<>();
        // Every login request carries the device's unique id, whatever the login type.
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        switch (loginType) {
            case "account":
                map.put("account", MmkvUtils.get(KEY_ACCOUNT, ""));
                map.put("password", MmkvUtils.get(KEY_PASSWORD, ""));
                mViewModel.accountLogin(map);
                break;
            case "phone":
                map.put("phone", MmkvUtils.get(KEY_PHONE, ""));
                mViewModel.phoneLogin(map);
                break;
            case "auth":
                // The auth login takes the saved auth type and the account stored under
                // KEY_ACCOUNT, not the map.
                mViewModel.authLogin(MmkvUtils.get(KEY_AUTH_TYPE, ""), MmkvUtils.get(KEY_ACCOUNT, ""));
                break;
            default:
                // No saved type, or an unknown one, logs in as a guest with the device id.
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
                break;
        }
    }

    @Override
    public void returnToken(String token) {
        // The token is stored before getUserInfo is called, so it is already saved when that
        // request starts.
        MmkvUtils.save(KEY_TOKEN, token);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        // EventBus subscribers learn of the login here, before the version check runs.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        mViewModel.getAppVersion();
    }

    @Override
    public void returnAppVersion(AppVersionBean appVersionBean) {
        // The mine page offers the membership while it is on sale.
        MmkvUtils.save("key_pay", appVersionBean.isPayOpen());
        // With no update the app goes straight on; otherwise the dialog below decides.
        if (!appVersionBean.hasUpdate) {
            goMain();
            return;
        }
        // The dialog cannot be cancelled, and both buttons end in goMain, so the update offer
        // never keeps the user out of the app. If downloadUrl is empty, "update now" goes on
        // without opening a browser.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_title, appVersionBean.versionName))
                .setMessage(appVersionBean.content)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    if (!TextUtils.isEmpty(appVersionBean.downloadUrl)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appVersionBean.downloadUrl)));
                    }
                    goMain();
                })
                .setNegativeButton(R.string.update_later, (dialog, which) -> goMain())
                .show();
    }

    private void goMain() {
        // finish removes the launcher, so Back from MainActivity does not lead to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
