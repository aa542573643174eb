/*
 * Shows the user's account screen: login header, app version, membership status and a set of
 * action rows. Most display state is read from the "Shared" preference store. Presenter requests
 * (logout, account info, version check) return through the httpCallback overloads. Those callbacks
 * write keys such as level, dueTime, isOpenMember and the payment ids back into that store, or
 * clear them. The screen only shows new values on its next refresh in onSupportVisible, onResume
 * or onHiddenChanged, so a callback's result appears when one of these runs. The version check
 * runs once during setup and again when the version row is tapped and the permissions are granted.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.Manifest;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import update.UpdateAppUtils;

/**
 * The PermissionsDispatcher processor generates SettingFragmentPermissionsDispatcher from this
 * annotation; initPermisson and onPermissionDenied are reached only through that class.
 */
@RuntimePermissions
public class SettingFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    private Activity activity;
    @BindView(R.id.img_user)
    public XCRoundImageView img_user;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_vesion)
    public TextView tv_vesion;
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;

    @BindView(R.id.rl_log_out)
    RelativeLayout rl_log_out;

    @BindView(R.id.ll_vip)
    LinearLayout ll_Vip;

    @BindView(R.id.ll_view)
    public LinearLayout ll_view;

    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;

    @BindView(R.id.tv_text_vip)
    TextView tv_text_vip;

    /**
     * Set in initViewAndData to the binding activity; preference, toast and package lookups all
     * use it, so none of them may run before that method.
     */
    private Context mContext;
    /**
     * Both logout rows call the same logout(); this flag only records which row was tapped, true
     * for rl_log_out and false for rl_zx.
     */
    private boolean isLogout = false;
    Unbinder unbinder;
    /**
     * Opened with the name "Shared", like mMySharedPreferences. The account callbacks write level
     * and dueTime through the other wrapper, and showHyXx reads them through this one, so both
     * must keep naming the same store.
     */
    private MySharedPreferences mySharedPreferences;

    /**
     * Cached copy of the stored isOpenMember flag, which httpCallback(VersionUpdataResponse) fills
     * from ifPay. "0" hides the VIP row and "1" shows it.
     */
    private String isOpenMember;

    private MySharedPreferences mMySharedPreferences;

    private int payType = 1;
    private float price = 0;
    /**
     * Refreshed in initView and initLoginView. The rating dialog's adapter and its click handler
     * both index this same list, so a grid position maps straight to an entry.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;
    private String level;


    /**
     * Runs each time the fragment becomes visible. showVipMessage runs after showHyXx, so when
     * member status may be shown, its "等级 "-prefixed text replaces the plain text that showHyXx
     * set.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initLoginView();
        showHyXx();
        showVipMessage();
    }

    /**
     * Unlike initView, this also resets the header to the placeholder icon and prompt text when
     * logged out. It re-reads the installed store list on every refresh, so a newly installed
     * store appears without recreating the view.
     */
    private void initLoginView() {
        if (CommUtils.isLogin(mContext)){
            String userIco = (String)mySharedPreferences.getValue("userIcon","");
            String userName = (String) mySharedPreferences.getValue("userName","");
            tv_user_name.setText(userName);
            Util.displayCircleCropImgView(mContext,img_user,userIco,R.mipmap.ic_user_place);
        }else {
            tv_user_name.setText("未登录，登录更精彩");
            img_user.setImageDrawable(getResources().getDrawable(R.mipmap.ic_user_place));
        }
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        tv_vesion.setText(CommUtils.getVersionName(mContext));
    }

    /**
     * mPresenter comes from this injection; getGetAppVersion, logout and the login callback all
     * call through it.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Order matters: mContext and both preference wrappers must exist before initView reads them,
     * and before getGetAppVersion checks the network with mContext.
     */
    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");

        mMySharedPreferences =new MySharedPreferences(getActivity(),"Shared");

        activity = getActivity();
        initView();
        getGetAppVersion();
    }

    /**
     * Builds the user request body. Logged in with a stored userId, only the appId is set. Logged
     * in without a userId, it falls back to the stored uuid, or a freshly generated device ID when
     * none is stored, with type 2. It then clears the whole store. Logged out, it uses the stored
     * uuid with type 2.
     */
    private User loginType() {

        User user = new User();
        UserInfos userInfos = new UserInfos();

        if (CommUtils.isLogin(getActivity())) {

            String loginType = (String) mMySharedPreferences.getValue("loginType", "");

            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uniqueID = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uniqueID)) {
                    uniqueID = CommUtils.getUniqueID(getActivity());
                }
                userInfos.setType(2);
                userInfos.setUnionInfo(uniqueID);
                // clear() runs after the ID has been read into userInfos, so that ID still travels
                // in the returned request even though the store no longer holds it.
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

    /**
     * When logged out this leaves the header exactly as the layout inflated it; only initLoginView
     * writes the logged-out texts.
     */
    private void initView() {
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        if (CommUtils.isLogin(mContext)){
            String userIco = (String)mySharedPreferences.getValue("userIcon","");
            String userName = (String) mySharedPreferences.getValue("userName","");
            tv_user_name.setText(userName);
            Util.displayCircleCropImgView(mContext,img_user,userIco,R.mipmap.ic_user_place);
        }
        tv_vesion.setText(CommUtils.getVersionName(mContext));
    }

    /**
     * Requests one express interstitial ad with a 1080x1920 accepted size. On load it takes the
     * first ad, places its view in an AlertDialog, shows the dialog and only then calls render().
     * On failure it logs and toasts the error code.
     */
    private void loadInteractionAd(String codeId) {
        TTAdSdk.getAdManager().createAdNative(getActivity()).loadInteractionExpressAd(
                new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
                        .setExpressViewAcceptedSize(1080, 1920).build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.v("travel", i + "返回信息" + s);
                        Toast.makeText(getActivity(), "错误码。。" + i, Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        Log.v("travel", ads.toString());
                        Toast.makeText(getActivity(), "错误码。。" + ads.toString(), Toast.LENGTH_LONG).show();
                        TTNativeExpressAd ad = ads.get(0);

                        View view = ad.getExpressAdView();

                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        AlertDialog mAlertDialog = dialog.create();

                        mAlertDialog.setView(view);

                        mAlertDialog.show();

                        ad.render();
                    }
                });
    }

    /**
     * Shows the installed app stores as a grid in a bottom sheet. Tapping one opens this app's
     * detail page in that store and closes the sheet.
     */
    private void showSelectDialog() {
        View view = View.inflate(mContext, R.layout.gwhp_popupwindow, null);
        NoScrollGridView gridView = view.findViewById(R.id.grid_view);
        gridView.setAdapter(new GwhpPopupwindowAdapter(mContext,installedMarketPkgs));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is adjusted after show(): a transparent background lets the inflated layout
        // draw its own shape, and a width equal to the display width makes the sheet span the
        // screen at the bottom.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);
        lp.gravity = Gravity.BOTTOM; // 底部
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(i);
                String targetPkgName = marketPkgsBean.getPkgName();
                // The detail page opened is for this app's own package, not for the store's
                // package; the store package only chooses which app opens it.
                String mineApkPkgName = CommUtils.getApkPkgName(mContext);
                CommUtils.launchAppDetail(mContext,mineApkPkgName,targetPkgName);
                dialog.dismiss();
            }

        });
    }

    /**
     * A logged-out user only gets a toast and no request is sent; the presenter's logout result
     * arrives in httpCallback(BaseResponse).
     */
    private void logout() {
        if (!CommUtils.isLogin(mContext)) {
            ToastUtils.shortShowStr(mContext,"你还没有登录哟！！！");
        }else {
            mPresenter.logOut();
        }

    }

    /**
     * Only adjusts visibility and always returns "". INVISIBLE keeps tv_vip_time's space in the
     * layout while logged out. An isOpenMember value other than "0" leaves the VIP row as it was.
     */
    private String showTvVip(){
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        if (!CommUtils.isLogin(mContext)) {
            tv_vip_time.setVisibility(View.INVISIBLE);
        }
        if (isOpenMember.equals("0")){
            ll_Vip.setVisibility(View.GONE);
        }

        return "";
    }

    /**
     * Returns the status text. For example, level "4" with 30 days left gives "年度会员/剩余30天", and 0
     * or fewer days gives the expiry prompt. Level "2" works the same with the monthly label.
     * Level "9" hides the VIP row and reads as permanent. Any other non-empty level yields "".
     * When logged out the result is always "".
     */
    private String showTvVip(String level, String dueTime) {
        // isLogin is read straight from the store, so this depends on clearSP removing it at
        // logout. The stored value must be a Boolean or the cast throws.
        boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin",false);
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        StringBuilder vipStatus = new StringBuilder();

        // Row visibility is settled from isOpenMember first; the level "9" branch below can still
        // hide the row afterwards.
        if (isOpenMember.equals("0")){
            ll_Vip.setVisibility(View.GONE);
        }else if (isOpenMember.equals("1")){
            ll_Vip.setVisibility(View.VISIBLE);
        }

        if (isLogin) {
            if (!TextUtils.isEmpty(level)){
                // Computed for every non-empty level, including "9" where it goes unused; the two
                // timed branches print it as a day count via %d.
                long remainingTime = Util.timeCompare(dueTime);
                if ("9".equals(level)) {
                    ll_Vip.setVisibility(View.GONE);
                    vipStatus.append("永久会员");
                }else if ("4".equals(level)) {
                    if (remainingTime <= 0) {
                        vipStatus.append("VIP/已到期，如需使用请重新购买");
                    } else {
                        vipStatus.append(String.format("年度会员/剩余%d天",remainingTime));
                    }
                } else if ("2".equals(level)) {
                    if (remainingTime <= 0) {
                        vipStatus.append("VIP/已到期，如需使用请重新购买");
                    } else {
                        vipStatus.append(String.format("月度会员/剩余%d天",remainingTime));
                    }
                }
            }else {
                // 未开通会员
                if ("1".equals(isOpenMember)){
                    vipStatus.append("未开通，购买会员开始学习");
                }
            }
        }
        return vipStatus.toString();
    }

    /**
     * When Util.canShowMemberStatus is true, the text gets the "等级 " prefix and is forced
     * visible. This overrides the INVISIBLE that showTvVip() sets for logged-out users. Otherwise
     * the VIP row is forced visible, overriding the GONE set for isOpenMember "0".
     */
    private void showVipMessage() {
        String vipText = showTvVip();
        if (Util.canShowMemberStatus(mContext)) {
            tv_text_vip.setVisibility(View.VISIBLE);
            level = (String)mySharedPreferences.getValue("level","");
            String dueTime = (String)mySharedPreferences.getValue("dueTime","");
            vipText = showTvVip(level,dueTime);
            tv_vip_time.setText("等级 " + vipText);
            tv_vip_time.setVisibility(View.VISIBLE);
        }else {
            ll_Vip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all the listed ids, dispatched by view id. img_setting is started for a
     * result with request code 10.
     */
    @OnClick({R.id.rl_log_out, R.id.rl_zx, R.id.ll_vip, R.id.rl_give_me_a_good_comment, R.id.rl_bzfk,
            R.id.rl_fxhy, R.id.rl_yszc, R.id.rl_gywm, R.id.img_setting, R.id.rl_bbgx, R.id.rl_collect,
            R.id.iv_recently_watch, R.id.ll_login})
    public void btn_Login_Click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_login:
                // For a logged-in user, tapping the header does nothing.
                if (!CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_zx:
                isLogout = false;
                logout();
                break;
            case R.id.ll_vip:
                // Logged-out users are sent to login instead of the membership screen.
                if (CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, VipActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_fxhy:
                shareSelectDialog();
                break;
            case R.id.rl_bbgx:
                // The version check runs once the permission that
                // SettingFragmentPermissionsDispatcher asks for is granted.
                SettingFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            case R.id.rl_give_me_a_good_comment:
                // Without this guard the rating dialog would open with an empty grid.
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                }
                break;
            case R.id.rl_log_out:
                isLogout = true;
                logout();
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.img_setting:
                intent = new Intent(mContext, SettingActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_yszc:
                intent = new Intent(mContext, WebPrivacyPolicyActivity.class);
                // The privacy page is loaded from a bundled asset file, and its screen title is
                // passed alongside it.
                intent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom-sheet share menu with three targets. Each tap checks whether the matching messaging
     * client is installed, toasts when it is not, and then closes the sheet.
     */
    private void shareSelectDialog() {
        View view = View.inflate(mContext, R.layout.spfx_popupwindow, null);
        LinearLayout layoutQQ = view.findViewById(R.id.ll_qq);
        LinearLayout layoutWx = view.findViewById(R.id.ll_wx);
        LinearLayout layoutWxFriend = view.findViewById(R.id.ll_pyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Width comes from the binding activity's display, the same way showSelectDialog sizes its
        // sheet.
        Display display = getBindingActivity().getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);
        lp.gravity = Gravity.BOTTOM; // 底部
        lp.width = display.getWidth(); // 宽
        dialog.getWindow().setAttributes(lp);
        layoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isQQClientAvailable(mContext)){
                    ToastUtils.shortShowStr(mContext,"请先安装QQ应用");
                }
                dialog.dismiss();
            }
        });
        layoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isWeixinAvilible(mContext)){
                    ToastUtils.shortShowStr(mContext,"请先安装微信应用");
                }
                dialog.dismiss();
            }
        });
        layoutWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isWeixinAvilible(mContext)){
                    ToastUtils.shortShowStr(mContext,"请先安装微信应用");
                }
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Unlike onSupportVisible, this refreshes only the VIP text and not the login header. The
     * analytics page name must match the one in onPause for the start and end to pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        showHyXx();
        showVipMessage();
        MobclickAgent.onPageStart("我的Fragment"); // 统计页面
    }
    /**
     * A fragment shown again via show/hide gets no onResume, so the VIP text is refreshed here;
     * the plain-text showHyXx pass is not repeated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            showVipMessage();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的Fragment");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Writes the plain status text. showVipMessage may then overwrite it with the "等级 " form.
     */
    private void showHyXx() {
        level = (String)mySharedPreferences.getValue("level","");
        String dueTime = (String)mySharedPreferences.getValue("dueTime","");
        String s = showTvVip(level, dueTime);
        tv_vip_time.setText(s);
    }

    /**
     * A non-empty token is saved before the account request, so that request can use it. The
     * account data itself arrives in httpCallback(AccountInformationResponse); an empty token ends
     * the chain here.
     */
    @Override
    public void httpCallback(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            String token = loginResponse.getResult();
            if(!TextUtils.isEmpty(token)){
                mMySharedPreferences.putValue("token" , token);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpError(String errorMsg) {
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    /**
     * Stores id, level and dueTime without touching any view; the next showHyXx or showVipMessage
     * picks them up. A null result leaves earlier values in place.
     */
    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo responseResult = response.getResult();
            if (responseResult != null) {
                mMySharedPreferences.putValue("MemberUser",responseResult.getId());
                mMySharedPreferences.putValue("level",responseResult.getLevel());
                mMySharedPreferences.putValue("dueTime",responseResult.getDueTime());
            }
        }
    }

    /**
     * Handles three independent parts of the version response: the app config, the payment account
     * ids and the update info. Each part is skipped when missing, so one absent part does not
     * block the others.
     */
    @Override
    public void httpCallback(VersionUpdataResponse response) {
        if (response.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo responseResult = response.getResult();
            if (responseResult != null) {
                String appconfog = responseResult.getAppConfig();
                if (!TextUtils.isEmpty(appconfog)){
                    // fastjson throws on malformed JSON, and that exception is not caught here.
                    AppConfigBean appConfigBean = JSON.parseObject(appconfog, AppConfigBean.class);
                    String ifPay = appConfigBean.getIfPay();
                    mySharedPreferences.putValue("isOpenMember",ifPay);
                    boolean ts = "1".equals(ifPay);

                }

                List<VersionUpdataResponse.RecAccountList> recAccountList = responseResult.getRecAccountList();
                if (recAccountList != null && recAccountList.size() > 0){
                    // Later entries overwrite earlier ones of the same type, compared
                    // case-insensitively. For example, ALI "a", WX "b", then ali "c" leaves
                    // ali="c" and wx="b"; other payer types are ignored.
                    for (int i = 0; i < recAccountList.size(); i++) {
                        String payerType = recAccountList.get(i).getPayerType();
                        String id = recAccountList.get(i).getId();
                        if ("ALI".equalsIgnoreCase(payerType)){
                            mySharedPreferences.putValue("ali",id);
                        }else if ("WX".equalsIgnoreCase(payerType)){
                            mySharedPreferences.putValue("wx",id);
                        }
                    }
                }
                VersionUpdataResponse.UpdateVInfo updateV = responseResult.getUpdateV();
                if (updateV != null){
                    String url = updateV.getUrl();
                    if (!TextUtils.isEmpty(url)){

                        UpdateConfig updateConfig;
                        UiConfig uiConfig;

                        // The download URL is stored before the update starts, so it stays
                        // available after this callback returns.
                        mySharedPreferences.putValue("apkUrl",url);
                        String vRemark = responseResult.getvRemark();
                        String vType = responseResult.getvType();

                        uiConfig = new UiConfig();

                        uiConfig.setUiType("CUSTOM");
                        uiConfig.setCustomLayoutId(R.layout.update_version);

                        updateConfig = new UpdateConfig();

                        // Only vType "1" forces the update; any other value, including null, makes
                        // it optional.
                        if ("1".equals(vType)){
                            updateConfig.setForce(true);
                        }else {
                            updateConfig.setForce(false);
                        }
                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(url)
                                .uiConfig(uiConfig)
                                .updateConfig(updateConfig)
                                .update();
                    }
                }
            }
        }
    }

    /**
     * This is the logout result. A failure shows the server message. On success, a
     * CloseLoginMessage with login false is posted, the stored login is removed and the analytics
     * profile is signed off.
     */
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (!baseResponse.isSuccess()){
            ToastUtils.shortShowStr(mContext,baseResponse.getMsg());
        }else {
            CloseLoginMessage closeLoginMessage = new CloseLoginMessage();
            closeLoginMessage.setLogin(false);
            EventBus.getDefault().post(closeLoginMessage);
            loginOut((String) mySharedPreferences.getValue("loginType",""));
            MobclickAgent.onProfileSignOff();
        }
    }

    /**
     * Removing the stored session is all that happens here; the type argument does not change the
     * behaviour.
     */
    private void loginOut(String type) {
        clearSP();
    }

    /**
     * Removes the login and membership keys only. Server-config keys such as isOpenMember, the
     * payment ids and apkUrl stay, so VIP row visibility survives logout. With isLogin gone,
     * showTvVip(level, dueTime) returns "".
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
     * Called by the generated dispatcher only once both permissions are granted; its only caller
     * is the rl_bbgx row.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE})
    void initPermisson() {
        getGetAppVersion();
    }

    /**
     * When offline it toasts and sends nothing. Otherwise it sends the app id with the current
     * version name, and the reply arrives in httpCallback(VersionUpdataResponse).
     */
    private void getGetAppVersion() {
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }
        VersionUpdataBean.VersionUpdataInfo infor = new VersionUpdataBean.VersionUpdataInfo("YOUR_APP_ID",CommUtils.getVersionName(mContext));
        VersionUpdataBean versionUpdataBean = new VersionUpdataBean();
        versionUpdataBean.setParam(infor);
        mPresenter.settingVersion(versionUpdataBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the dispatcher, which then calls initPermisson or
        // onPermissionDenied; without this line neither runs after the permission dialog closes.
        SettingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs when the user refuses either permission; the version check is then skipped.
     */
    @OnPermissionDenied({Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE})
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated view; the @BindView
        // fields and @OnClick handler exist only after this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; afterwards ButterKnife nulls the bound view fields.
        unbinder.unbind();
    }

    private void share(String url) {
    }
}
