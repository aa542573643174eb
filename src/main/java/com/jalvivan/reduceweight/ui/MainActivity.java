/*
 * Hosts the app's main screen, where three bottom tabs switch between the home, sign-in and
 * settings fragments inside fl_main_content. Startup runs through initViewAndData. It loads an
 * interstitial ad when the application flag allows, then calls initView, which wires the tabs,
 * creates the fragments and starts initLogin. Login is a chain through the presenter: a login
 * request built from stored state, then an account request once a token arrives. Only after that
 * second reply succeeds are the fragments attached and the home tab selected. Preferences named
 * "Shared" carry the uuid, token, account fields and phone-binding flag between these steps and
 * across launches.
 */
package com.jalvivan.reduceweight.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.bean.CloseLoginMessage;
import com.jalvivan.reduceweight.bean.EventBusMessage;
import com.jalvivan.reduceweight.bean.UserInfos;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.activity.PhoneBindActivity;
import com.jalvivan.reduceweight.ui.activity.contract.LoginContract;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;
import com.jalvivan.reduceweight.ui.fragment.HomeFragment;
import com.jalvivan.reduceweight.ui.fragment.SettingFragment;
import com.jalvivan.reduceweight.ui.fragment.SignInFragment;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtils;
import com.jalvivan.reduceweight.utils.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于显示 项目首页
 * 底部三个标签切换首页、签到、设置 Fragment
 */
public class MainActivity extends BaseMvpActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {

    /**
     * Set by ButterKnife.bind in initViewAndData, and null before that.
     */
    @BindView(R.id.ll_navi)
    FrameLayout ll_navi;

    /**
     * Created in initViewAndData. onResume, loginType and the http callbacks read it without a
     * null check, so they depend on that having run first.
     */
    private MySharedPreferences mMySharedPreferences;
    private LinearLayout mLlMine;
    private MainActivity mActivity;
    private LinearLayout mLlPosition;
    private LinearLayout mLlProtect;
    /**
     * Created in initView. The onSelected methods recreate a fragment only if its field is null.
     */
    private HomeFragment mHomeFragment;
    private SignInFragment mSignInFragment;
    private SettingFragment mSettingFragment;
    private String loginType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after mMySharedPreferences exists, because it ends in initLogin, which reads
     * preferences and fires the login request. The tabs get click listeners here, but no tab is
     * marked selected until the account request succeeds.
     */
    private void initView() {
        // 初始化控件
        mLlProtect = findViewById(R.id.ll_main_protect);
        mLlPosition = findViewById(R.id.ll_main_postion);
        mLlMine = findViewById(R.id.ll_main_mine);

        mLlProtect.setOnClickListener(this);
        mLlPosition.setOnClickListener(this);
        mLlMine.setOnClickListener(this);

        mHomeFragment = new HomeFragment();
        mSignInFragment = new SignInFragment();
        mSettingFragment = new SettingFragment();
        dialogShow_Protocol();
        initLogin();
    }

    /**
     * Acts only when both the device and the app's target SDK are Android 6.0 or newer. If every
     * permission is already granted it builds the view; otherwise it asks for them with request
     * code 1, which onRequestPermissionsResult matches. On older devices or targets it does
     * nothing.
     */
    public void checkPermission() {
        String[] PERMISSIONS = {
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.CAMERA};

        // Stays 0 if the package lookup fails, which makes the SDK check below false and skips
        // both branches.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            //android 6.0以上
            if (checkPermissionAllGranted(PERMISSIONS)) {
                //如果有权限直接初始化界面
                initView();
            } else {
                //否则申请PERMISSIONS中的权限
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
        }

    }

    //先判断有没有权限
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted. An empty array skips the loop and
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限的回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the one checkPermission uses, and results for any other code are ignored.
        if (requestCode == 1) {
            // Starts true, so an empty grantResults, which Android delivers when the request is
            // interrupted, also counts as all granted. The only effect is the log line below.
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                Log.e("err", "权限都授权了");
            }
        }
    }

    /**
     * Each onSelected method follows the same steps: recreate its fragment if null, mark its own
     * tab, then pass that fragment to showHideFragment.
     */
    private void onSelectedSign() {
        if (mSignInFragment == null) {
            mSignInFragment = new SignInFragment();
        }
        selectedBottom(mLlPosition);
        showHideFragment(mSignInFragment);
    }

    private void onSelectedHome() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        selectedBottom(mLlProtect);
        showHideFragment(mHomeFragment);
    }

    private void onSelectedSetting() {
        if (mSettingFragment == null) {
            mSettingFragment = new SettingFragment();
        }
        selectedBottom(mLlMine);
        showHideFragment(mSettingFragment);
    }

    /**
     * Compares by reference, and afterwards exactly one of the three tabs is selected. A view that
     * matches none of them leaves all three states unchanged.
     */
    private void selectedBottom(LinearLayout l) {
        if (l == mLlProtect) {
            mLlProtect.setSelected(true);
            mLlPosition.setSelected(false);
            mLlMine.setSelected(false);
        } else if (l == mLlPosition) {
            mLlPosition.setSelected(true);
            mLlProtect.setSelected(false);
            mLlMine.setSelected(false);
        } else if (l == mLlMine) {
            mLlMine.setSelected(true);
            mLlProtect.setSelected(false);
            mLlPosition.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the three tab layouts. Clicks from any
        // other view using this listener do nothing.
        if (v == mLlProtect) {
            onSelectedHome();
        } else if (v == mLlPosition) {
            onSelectedSign();
        } else if (v == mLlMine) {
            onSelectedSetting();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prompts only when no phone is stored as bound and the user counts as logged in. Because
        // this check runs on every resume, returning from PhoneBindActivity shows the dialog again
        // unless "bindPhone" has been stored in the meantime.
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("bindPhone", ""))) {
            if (CommUtils.isLogin(this)) {
                // The dialog cannot be dismissed by back or an outside tap, so the user must
                // choose bind or later. Later simply closes it.
                new AlertDialog.Builder(this)
                        .setMessage("您尚未绑定手机号，是否跳转界面进行绑定")
                        .setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(MainActivity.this, PhoneBindActivity.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("稍后", null)
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Binding runs first so ll_navi is set. The ad is requested only when the application's
        // getIsAd flag is true.
        ButterKnife.bind(this);
        mMySharedPreferences = new MySharedPreferences(this, "Shared");
        if (((MyApplication) getApplication()).getIsAd()) {
            csjSplash();
        }
        mMySharedPreferences = new MySharedPreferences(this, "Shared");
        // initView needs the preferences already created.
        initView();
    }

    /**
     * Stores a uuid if none exists before loginType reads it, so the logged-out branch sends that
     * stored id.
     */
    protected void initLogin() {
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(this, "Shared");
        }
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
            String uuid = CommUtils.getUniqueID(this);
            mMySharedPreferences.putValue("uuid", uuid);
        }
        mPresenter.login(loginType());
    }

    /**
     * Builds the login payload from stored state in three cases. Logged in with no stored userId:
     * type 2 with the stored uuid, or a freshly generated one if empty, and then preferences are
     * cleared. Logged in with a userId: type and union info keep their defaults. Not logged in:
     * type 2 with the stored uuid. Channel and app id are set in every case.
     */
    private User loginType() {
        User user = new User();
        UserInfos infoBean = new UserInfos();
        //判断之前的登录方式
        if (CommUtils.isLogin(this)) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("userId", ""))) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(this);
                }
                infoBean.setType(2);
                infoBean.setUnionInfo(uuid);
                // The uuid was already read, but clear() also removes "uuid", "token"
                // and "bindPhone", so the next initLogin generates a new uuid.
                mMySharedPreferences.clear();
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            infoBean.setType(2);
            infoBean.setUnionInfo(uuid);
        }
        infoBean.setChannel(Util.getChannel(this));
        infoBean.setAppId("YOUR_APP_ID");
        user.setParam(infoBean);
        return user;
    }

    @Override
    public void httpCallback(LoginResponse bean) {
        // A failed reply or an empty token ends the chain here. No account request is made, so
        // this activity never attaches its fragments.
        if (bean.isSuccess()) {
            String jwtToken = bean.getResult();
            if (!TextUtils.isEmpty(jwtToken)) {
                // The token is saved to preferences before the account request is issued.
                mMySharedPreferences.putValue("token", jwtToken);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse bean) {
        // On success the fragments are attached even when the result is null, whereas a failed
        // reply attaches nothing.
        if (bean.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo resultBean = bean.getResult();
            if (resultBean != null) {
                mMySharedPreferences.putValue("MemberUser", resultBean.getId());
                mMySharedPreferences.putValue("level", resultBean.getLevel());
                mMySharedPreferences.putValue("dueTime", resultBean.getDueTime());
            }
            // Index 0 makes mHomeFragment the one shown first, and onSelectedHome then marks the
            // home tab to match.
            loadMultipleRootFragment(R.id.fl_main_content, 0, mHomeFragment, mSignInFragment, mSettingFragment);
            onSelectedHome();
        }
    }

    private String userId;
    private String userName;
    private String userIcon;

    /**
     * Posts two events on the default EventBus: first the icon, name, level and due time, then a
     * CloseLoginMessage flagged as logged in. The icon and name come from the fields above, so
     * those must be set before calling.
     */
    private void notice(String level, String dueTime) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setUserIcon(userIcon);
        eventBusMessage.setUserName(userName);
        eventBusMessage.setLevel(level);
        eventBusMessage.setDueTime(dueTime);
        EventBus.getDefault().post(eventBusMessage);
        CloseLoginMessage closeLoginMessage = new CloseLoginMessage();
        closeLoginMessage.setLogin(true);
        EventBus.getDefault().post(closeLoginMessage);
    }

    @Override
    public void httpError(String erro) {
        // Resets the stored loginType to empty and shows a generic error toast. The fragments stay
        // unattached.
        mMySharedPreferences.putValue("loginType", "");
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }

    private TTAdNative mTTAdNative;
    /**
     * Recorded when the ad arrives, so the render callbacks log elapsed milliseconds. For example,
     * a load at 1000 and a render at 1350 logs 350.
     */
    private long startTime = 0;
    /**
     * Limits the download-progress message to one per activity instance, because the active
     * callback can fire repeatedly as bytes arrive.
     */
    boolean mHasShowDownloadActive = false;//下载中的提示只输出一次

    /**
     * csj插屏广告
     */
    private void csjSplash() {
        // The ad SDK's native loader is created with this activity as its context.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        loadInteractionAd();
    }

    private boolean mIsLoading = false;

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // Asks for one interstitial express ad with a 300 by 300 accepted size and deep links
        // allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,300)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is ignored silently. Otherwise only the first ad is used.
                if (ads == null || ads.size() == 0){
                    return;
                }
                mTTAd = ads.get(0);
                // The listener is bound before showAd calls render, so onRenderSuccess, which
                // displays the ad, is in place when rendering finishes.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                showAd();
            }
        });
    }

    private TTNativeExpressAd mTTAd;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loaded ad and its listeners hold this activity; destroying it lets them go.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Rendering only prepares the ad. It appears from onRenderSuccess, and a render failure just
     * logs.
     */
    private void showAd(){
        if (mTTAd != null){
            mTTAd.render();
        }else {
            System.out.println("请先加载广告");
        }
    }
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                System.out.println( "广告关闭");
            }
            @Override
            public void onAdClicked(View view, int type) {
                System.out.println( "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                System.out.println( "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                System.out.println(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                System.out.println("渲染成功");
                // The only place the interstitial is displayed, over this activity.
                mTTAd.showInteractionExpressAd(MainActivity.this);
            }
        });
        // Download progress tracking is attached only to ads whose interaction type is a download.
        // All other ads return after the interaction listener is set.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                System.out.println( "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive){
                    mHasShowDownloadActive = true;
                    System.out.println( "下载中，点击暂停");
                }
            }
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                System.out.println( "下载暂停，点击继续");
            }
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                System.out.println( "下载失败，点击重新下载");
            }
            @Override
            public void onInstalled(String fileName, String appName) {
                System.out.println( "安装完成，点击图片打开");
            }
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                System.out.println( "点击安装");

            }
        });
    }
}
