/*
 * Drives the "Mine" tab: it shows the user's name, avatar, app version and a VIP status line, and
 * routes each row tap to another screen, a dialog or a presenter request. Most state lives in the
 * "Shared" preferences store: login data, membership level and due time, the member switch,
 * payment account ids and the update URL. The presenter's replies arrive in the overloaded
 * httpCallback methods, which write that store. showVipMessage reads it again on resume or unhide.
 * ButterKnife views are bound in onCreateView and released in onDestroyView, so view code is valid
 * only between those two calls.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpFragment;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.AppConfigBean;
import com.jalvivan.reduceweight.bean.CloseLoginMessage;
import com.jalvivan.reduceweight.bean.EventBusMessage;
import com.jalvivan.reduceweight.bean.MarketPkgsBean;
import com.jalvivan.reduceweight.bean.UserInfos;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.dragger.bean.User;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;
import com.jalvivan.reduceweight.ui.activity.AboutUsActivity;
import com.jalvivan.reduceweight.ui.activity.HelpFeedbackActivity;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.ui.activity.SettingActivity;
import com.jalvivan.reduceweight.ui.activity.VipActivity;
import com.jalvivan.reduceweight.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.reduceweight.ui.activity.contract.MineContract;
import com.jalvivan.reduceweight.ui.activity.presenter.MinePresenter;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtils;
import com.jalvivan.reduceweight.utils.Util;
import com.jalvivan.reduceweight.view.GwhpPopupwindowAdapter;
import com.jalvivan.reduceweight.view.NoScrollGridView;
import com.jalvivan.reduceweight.view.XCRoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;
    @BindView(R.id.tv_vesion)
    public TextView tv_vesion;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.img_user)
    public XCRoundImageView img_user;
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;//注销
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;//退出登录
    @BindView(R.id.ll_vip)
    LinearLayout ll_Vip;//vip

    /**
     * Markets found on the device, loaded once in initView; the rating dialog's grid and its click
     * handler both index into this same list.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;
    private Activity activity;
    Unbinder unbinder;
    /**
     * Both preference fields are built with the name "Shared"; level and dueTime are written
     * through this one and read back through mySharedPreferences.
     */
    private MySharedPreferences mMySharedPreferences;
    private MySharedPreferences mySharedPreferences;
    private Context mContext;
    /**
     * Member switch copied from the server's ifPay value; "0" hides the VIP row and "1" enables
     * the "not opened" prompt.
     */
    private String isOpenMember;
    private String level;
    /**
     * Set by the logout and deregister rows just before logout() runs, recording which of the two
     * was tapped.
     */
    private boolean isLogout = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * mContext and both preference objects must be assigned before initView, which reads them; an
     * update check is also sent each time the view is set up.
     */
    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        activity = getActivity();
        initView();
        getGetAppVersion();

    }

    /**
     * 构建登录用的用户参数
     *
     * @return 登录参数
     */
    private User loginType() {
        User user = new User();
        UserInfos userInfos = new UserInfos();
        // Logged in with a userId: no type or union info is set. Logged in without one: falls back
        // to type 2 with the stored uuid or a fresh device id. Logged out: type 2 with the stored
        // uuid, which may be empty.
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                userInfos.setType(2);
                userInfos.setUnionInfo(uuid);
                // Wipes the whole store, uuid included, once the fallback values have been copied
                // into userInfos.
                mMySharedPreferences.clear();
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfos.setType(2);
            userInfos.setUnionInfo(uuid);
        }
        userInfos.setAppId("YOUR_APP_ID");
        user.setParam(userInfos);
        return user;
    }

    private void initView() {
        // Cached here because the rating dialog is built later from this list.
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        // Name and avatar are filled only when logged in; otherwise the layout's defaults stay,
        // and the version text is set either way.
        if (CommUtils.isLogin(mContext)) {
            String userIcon = (String) mySharedPreferences.getValue("userIcon", "");
            String userName = (String) mySharedPreferences.getValue("userName", "");
            tv_user_name.setText(userName);
            Util.displayCircleCropImgView(mContext, img_user, userIcon, R.mipmap.ic_user_place);
        }
        tv_vesion.setText(CommUtils.getVersionName(mContext));

    }

    /**
     * Requests one interaction ad sized 1080x1920 for the given slot id; once loaded, its view is
     * placed in a plain AlertDialog and then rendered.
     */
    private void loadInteractionAd(String codeId) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        //创建插屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)  //是否支持DeepLink跳转
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(1080, 1920) //期望模板广告view的size
                .build();
        // 请求插屏广告，加载到广告后在对话框中展示
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failures are logged under the "amap" tag and the SDK error code is toasted.
                Log.v("amap", code + "返回信息" + message);
                Toast.makeText(getActivity(), "错误码。。" + code, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.v("amap", ads.toString());
                Toast.makeText(getActivity(), "错误码。。" + ads.toString(), Toast.LENGTH_LONG).show();
                // Only the first ad is used, which matches the count of one in the request.
                TTNativeExpressAd mTTAd = ads.get(0);

                View adView = mTTAd.getExpressAdView();
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .create();
                dialog.setView(adView);
                dialog.show();

                //渲染广告
                mTTAd.render();
            }
        });
    }

    /**
     * 选择应用商店去评分
     */
    private void showSelectDialog() {
        View popupWindow = View.inflate(mContext, R.layout.gwhp_popupwindow, null);
        NoScrollGridView gridView = popupWindow.findViewById(R.id.grid_view);
        // The adapter and the item listener share installedMarketPkgs, so a grid position is also
        // a list index.
        gridView.setAdapter(new GwhpPopupwindowAdapter(mContext, installedMarketPkgs));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(popupWindow);
        AlertDialog dialog = builder.create();
        //声明一个 LayoutParams 类
        WindowManager.LayoutParams wl;
        dialog.setCanceledOnTouchOutside(true);
        // Window attributes are changed after show(), so the bottom gravity, transparent
        // background and animation apply to the shown window.
        dialog.show();

        Display display = getBindingActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        //获取属性
        wl = dialog.getWindow().getAttributes();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        wl.gravity = Gravity.BOTTOM;
        // Stretches the dialog to the full display width in pixels.
        wl.width = display.getWidth();
        dialog.getWindow().setAttributes(wl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(position);
                // Opens this app's detail page in the chosen market package, then closes the
                // dialog.
                CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });

    }

    private void logout() {
        // The server call only happens when logged in; its answer lands in
        // httpCallback(BaseResponse).
        if (CommUtils.isLogin(mContext)) {
            mPresenter.logOut();
        } else {
            ToastUtils.shortShowStr(mContext,"你还没有登录哟！！！" );
        }
    }


    /**
     * 根据登录状态和会员开关设置会员相关控件的显示
     *
     * @return 空字符串
     */
    private String showTvVip() {
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        String tipStr = "";
        // Only hides; nothing here makes the views visible again.
        if (!CommUtils.isLogin(mContext)) {
            tv_vip_time.setVisibility(View.INVISIBLE);
        }
        // Any value other than "0" leaves the VIP row as it is.
        if (isOpenMember.equals("0")) {
            ll_Vip.setVisibility(View.GONE);
        }
        // Always an empty string; callers use this method for its visibility changes.
        return tipStr;
    }

    /**
     * Builds the VIP text from level and the day count given by Util.timeCompare(dueTime). For
     * example, level "4" with 30 gives "年度会员/剩余30天", and 0 or less gives the expiry text. Level
     * "9" is permanent whatever the date. Any other non-empty level yields "".
     */
    private String showTvVip(String level, String dueTime) {
        String tipStr = "";
        // Reads the isLogin flag directly, whereas the first overload asks CommUtils.isLogin.
        boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        if (isLogin) {
            if (!TextUtils.isEmpty(level)) {
                long l = Util.timeCompare(dueTime);
                if ("9".equals(level)) {
                    tipStr = "永久会员";
                } else if ("4".equals(level)) {

                    if (l <= 0) {
                        tipStr = "VIP/已到期，如需使用请重新购买";
                    } else {
                        tipStr = String.format("年度会员/剩余%d天", l);
                    }

                } else if ("2".equals(level)) {
                    if (l <= 0) {
                        tipStr = "VIP/已到期，如需使用请重新购买";
                    } else {
                        tipStr = String.format("月度会员/剩余%d天", l);
                    }
                }
            } else {
                if ("1".equals(isOpenMember)) {
                    tipStr = "未开通，购买会员开始学习";
                } else {
                    tipStr = "";
                }
            }
        }
        return tipStr;
    }


    private void showVipMessage() {

        // Applies visibility rules first; the text is set only if Util.canShowMemberStatus allows
        // it.
        String s = showTvVip();

        if (Util.canShowMemberStatus(mContext)) {
            level = (String) mySharedPreferences.getValue("level", "");
            String dueTime = (String) mySharedPreferences.getValue("dueTime", "");
            long l = Util.timeCompare(dueTime);
            String showTv = showTvVip(level, dueTime);
            tv_vip_time.setText(showTv);
        }
    }

    /**
     * One handler for every row; ButterKnife passes the tapped view and its id picks the action.
     */
    @OnClick({R.id.rl_bzfk, R.id.rl_gywm, R.id.rl_give_me_a_good_comment, R.id.rl_yszc,
            R.id.rl_bbgx, R.id.rl_fxhy, R.id.ll_login, R.id.rl_zx, R.id.rl_tcdl, R.id.img_setting, R.id.ll_vip})

    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.ll_vip:
                // Logged-out users are sent to login instead of the VIP page.
                if (CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, VipActivity.class));
                } else {

                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_bzfk://帮助反馈
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_gywm://关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_give_me_a_good_comment:
                // The market dialog needs at least one installed market; otherwise a toast says
                // none exist.
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                }

                break;

            case R.id.rl_yszc:
                Intent intent = new Intent(mContext, WebPrivacyPolicyActivity.class);
                intent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.rl_bbgx://版本更新
                // The update check runs only after the storage permission is held or granted; see
                // the dispatcher.
                MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            case R.id.rl_fxhy://分享好友
                shareSelectDialog();
                break;

            case R.id.img_setting:
                Intent intent1 = new Intent(mContext, SettingActivity.class);
                // Request code 10; onActivityResult checks the result code, not this request code.
                startActivityForResult(intent1, 10);
                break;
            case R.id.ll_login:
                if (!CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_zx://注销
                // Both this row and the next go through the same logout call; only isLogout
                // differs.
                isLogout = false;
                logout();

                break;
            case R.id.rl_tcdl://退出登录
                isLogout = true;
                logout();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10 from the settings screen resets the name and avatar to the
        // logged-out defaults.
        if (resultCode == 10) {
            tv_user_name.setText("未登录，登录更精彩");
            img_user.setImageResource(R.mipmap.user_img);
        }
    }

    /**
     * qq ,微信朋友圈。微信好友
     */
    private void shareSelectDialog() {
        View popupWindow = View.inflate(mContext, R.layout.spfx_popupwindow, null);
        LinearLayout linearlayoutQQ = popupWindow.findViewById(R.id.ll_qq);
        LinearLayout linearlayoutWx = popupWindow.findViewById(R.id.ll_wx);
        LinearLayout linearlayoutPyq = popupWindow.findViewById(R.id.ll_pyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(popupWindow);
        AlertDialog dialog = builder.create();
        //声明一个 LayoutParams 类
        WindowManager.LayoutParams wl;
        // As in showSelectDialog, the window is styled after show() so the bottom, full-width
        // layout applies.
        dialog.show();
        Display display = getBindingActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        //获取属性
        wl = dialog.getWindow().getAttributes();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        wl.gravity = Gravity.BOTTOM;
        wl.width = display.getWidth();
        dialog.getWindow().setAttributes(wl);
//qq
        linearlayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isQQClientAvailable(mContext)) {
                    ToastUtils.shortShowStr(mContext, "请先安装QQ应用");
                }
                dialog.dismiss();
            }
        });
        //微信
        linearlayoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Util.isWeixinAvilible(mContext)) {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
                dialog.dismiss();
            }
        });

        linearlayoutPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isWeixinAvilible(mContext)) {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onResume() {
        // Refreshes VIP text whenever the fragment returns; the analytics page start here pairs
        // with the page end in onPause.
        super.onResume();
        showVipMessage();
        MobclickAgent.onPageStart("我的Fragment"); //统计页面
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showVipMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的Fragment");
    }

    /**
     * Delivered on the main thread, so views can be touched; empty fields leave the current name
     * or avatar unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        if (!TextUtils.isEmpty(eventBusMessage.getUserName())) {
            tv_user_name.setText(eventBusMessage.getUserName());
        }
        if (!TextUtils.isEmpty(eventBusMessage.getUserIcon())) {
            Util.displayCircleCropImgView(mContext, img_user, eventBusMessage.getUserIcon(), R.mipmap.user_img);
        }
    }

    /**
     * Handles the version-check reply: it stores the member switch, payment account ids and update
     * URL, and starts the updater when a URL is present.
     */
    @Override
    public void httpCallback(VersionUpdataResponse response) {
        if (response.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo result = response.getResult();
            if (!(result == null)) {
                String appConfig = result.getAppConfig();
                if (!TextUtils.isEmpty(appConfig)) {
                    AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                    String ifPay = appConfigBean.getIfPay();
                    mySharedPreferences.putValue("isOpenMember", ifPay);
                }
                List<VersionUpdataResponse.RecAccountList> recAccountList = result.getRecAccountList();
                if (recAccountList != null && recAccountList.size() > 0) {
                    // Account ids are keyed by payer type, case-insensitive, so a later entry of
                    // the same type overwrites an earlier one; other types are ignored.
                    for (int i = 0; i < recAccountList.size(); i++) {
                        String payerType = recAccountList.get(i).getPayerType();
                        String id = recAccountList.get(i).getId();
                        if ("ALI".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("ali", id);
                        } else if ("WX".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("wx", id);
                        }
                    }
                }
                VersionUpdataResponse.UpdateVInfo updateV = result.getUpdateV();
                if (updateV != null && !TextUtils.isEmpty(updateV.getUrl())) {
                    mySharedPreferences.putValue("apkUrl", updateV.getUrl());
                    String vRemark = result.getvRemark();

                    String vType = result.getvType();
                    UiConfig uiConfig = new UiConfig();
                    uiConfig.setUiType("CUSTOM");
                    uiConfig.setCustomLayoutId(R.layout.update_version);
                    UpdateConfig updateConfig = new UpdateConfig();
                    // vType "1" makes the update forced; any other value, null included, makes it
                    // optional.
                    if ("1".equals(vType)) {
                        updateConfig.setForce(true);
                    } else {
                        updateConfig.setForce(false);
                    }
                    UpdateAppUtils.getInstance()
                            //必须设置，更新地址
                            .apkUrl(updateV.getUrl())
                            .uiConfig(uiConfig)
                            .updateConfig(updateConfig)
                            .update();
                }

            }
        }
    }

    /**
     * Login reply: the token is saved before account information is requested.
     */
    @Override
    public void httpCallback(LoginResponse result) {
        if (result.isSuccess()) {
            String token = result.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);

                mPresenter.getAccountInformation();
            }
        }
    }

    /**
     * The server message is ignored; a fixed error string is shown.
     */
    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    /**
     * Stores id, level and due time only; the VIP line picks them up on the next onResume or
     * unhide.
     */
    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if (!(result == null)) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }
        }
    }

    /**
     * Logout reply: on failure the server message is shown and nothing is cleared. On success,
     * listeners are told login ended, login keys are cleared and the analytics profile is signed
     * off.
     */
    @Override
    public void httpCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
            return;
        }
        CloseLoginMessage message = new CloseLoginMessage();
        message.setLogin(false);
        EventBus.getDefault().post(message);

        loginOut((String) mySharedPreferences.getValue("loginType", ""));
        MobclickAgent.onProfileSignOff();
    }


    private void showHyXx() {

    }

    /**
     * Delegates to clearSP whatever loginType is passed.
     */
    private void loginOut(String loginType) {
        clearSP();
    }

    /**
     * Removes ten login and membership keys; token, uuid, isOpenMember, payment ids and apkUrl
     * stay in the store.
     */
    private void clearSP() {
        mySharedPreferences.remove("userIcon");
        mySharedPreferences.remove("userName");
        mySharedPreferences.remove("loginType");
        mySharedPreferences.remove("isLogin");
        mySharedPreferences.remove("userId");
        mySharedPreferences.remove("MemberUser");
        mySharedPreferences.remove("level");
        mySharedPreferences.remove("dueTime");
        mySharedPreferences.remove("isYg");
        mySharedPreferences.remove("bindPhone");
    }

    /**
     * Package-private so the dispatcher can call it once the storage permission is held.
     */
    void initPermisson() {
        getGetAppVersion();
    }

    /**
     * 检测app更新
     */
    private void getGetAppVersion() {
        // With no network, no request is sent and a toast shows the network error text.
        if (CommUtils.isNetworkAvailable(mContext)) {
            VersionUpdataBean versionUpdataBean = new VersionUpdataBean();
            VersionUpdataBean.VersionUpdataInfo versionUpdataInfo = new VersionUpdataBean.VersionUpdataInfo("YOUR_APP_ID", CommUtils.getVersionName(mContext));
            versionUpdataBean.setParam(versionUpdataInfo);
            mPresenter.settingVersion(versionUpdataBean);
        } else {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so the dispatcher can match its request code.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(MineFragment.this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher can call it.
     */
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Stores the unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void share(String id) {

    }
}
