/*
 * Covers what the me tab of MainActivity leads to, each test starting with a fresh backend and the
 * first-run agreement set in setUp. Screens reached by a tap are built by open, which starts
 * MainActivity, switches to the me tab, clicks the given view and builds the activity from the
 * Intent that click started. Sheets and dialogs are read through ShadowDialog and messages through
 * the latest toast. Tests that need an account call OlderApp.logInByPhone before opening a screen,
 * and payment outcomes are steered with BillingForTest, reset in finally.
 */
package com.jalvivan.reduceweight.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvivan.lib_paysdk.BillingForTest;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.AboutUsActivity;
import com.jalvivan.reduceweight.ui.activity.HelpFeedbackActivity;
import com.jalvivan.reduceweight.ui.activity.SettingActivity;
import com.jalvivan.reduceweight.ui.activity.VipActivity;
import com.jalvivan.reduceweight.ui.activity.WebPrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/**
 * The screens and sheets the "me" tab opens: settings (log out), membership, feedback, about us,
 * the privacy policy, the share sheet, the store picker and the version check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class MeTabScreensTest {

    /**
     * Started anew for each test in setUp and stopped in tearDown; the feedback test also reads
     * what it received.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        OlderApp.agreeOnEarlierStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsLogOutAndReturn10() {
        // Logs in first so the logout has a session to clear.
        OlderApp.logInByPhone();
        SettingActivity settings = open(SettingActivity.class, R.id.img_setting);
        OlderApp.click(settings.findViewById(R.id.rl_tcdl));
        // Logging out finishes the settings screen with result code 10 and clears isLogin and
        // token in the shared values.
        AppTestSupport.waitFor("the logout", settings::isFinishing);
        assertEquals(10, shadowOf(settings).getResultCode());
        assertEquals(false, OlderApp.shared().getValue("isLogin", false));
        assertEquals("", OlderApp.shared().getValue("token", ""));
    }

    /** The order is made and handed to billing, which is unavailable, so it stays unpaid. */
    @Test
    public void membershipOrderStaysUnpaid() {
        OlderApp.logInByPhone();
        VipActivity vip = open(VipActivity.class, R.id.ll_vip);
        RadioGroup levels = vip.findViewById(R.id.rg_level);
        // Three member levels come from the backend; the first label is checked with its price.
        AppTestSupport.waitFor("the member levels", () -> levels.getChildCount() == 3);
        assertEquals("月度会员  ¥30.00", ((RadioButton) levels.getChildAt(0)).getText().toString());
        // Paying before a level is picked only shows the prompt to choose a membership type.
        OlderApp.click(vip.findViewById(R.id.tv_pay_ali));
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast());
        // With the level at index 2 chosen, billing reports nothing paid, so the ali path ends in
        // a failure toast, the wx path in an unavailable toast, and the screen stays open.
        OlderApp.click(levels.getChildAt(2));
        OlderApp.click(vip.findViewById(R.id.tv_pay_ali));
        AppTestSupport.waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        OlderApp.click(vip.findViewById(R.id.tv_pay_wx));
        AppTestSupport.waitFor("WeChat's answer", () -> "微信支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
    }

    /** Even when Alipay reports the payment done, only the server's paid order counts. */
    @Test
    public void membershipNeedsTheServerToSeeTheOrderPaid() {
        OlderApp.logInByPhone();
        VipActivity vip = open(VipActivity.class, R.id.ll_vip);
        RadioGroup levels = vip.findViewById(R.id.rg_level);
        AppTestSupport.waitFor("the member levels", () -> levels.getChildCount() == 3);
        OlderApp.click(levels.getChildAt(0));
        // setPaid(true) makes billing report success; the finally puts it back so later tests see
        // unpaid billing again.
        BillingForTest.setPaid(true);
        try {
            OlderApp.click(vip.findViewById(R.id.tv_pay_ali));
            // The server still holds the order as unpaid, so success from billing alone does not
            // finish the screen.
            AppTestSupport.waitFor("the order's state", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            BillingForTest.setPaid(false);
        }
        assertFalse(vip.isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        HelpFeedbackActivity feedback = open(HelpFeedbackActivity.class, R.id.rl_bzfk);
        // An empty submit shows a prompt and sends nothing; the list checked at the end shows only
        // the second submit reached the server.
        OlderApp.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加更多瑜伽课程");
        OlderApp.click(feedback.findViewById(R.id.tv_submit));
        AppTestSupport.waitFor("the feedback", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The backend received exactly one feedback content, the typed text.
        assertEquals(Collections.singletonList("希望增加更多瑜伽课程"), server.feedbackContents());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity about = open(AboutUsActivity.class, R.id.rl_gywm);
        assertEquals("版本 5.0.4", ((TextView) about.findViewById(R.id.tv_vesion)).getText().toString());
    }

    @Test
    public void privacyPolicyShowsItsPage() {
        WebPrivacyPolicyActivity policy = open(WebPrivacyPolicyActivity.class, R.id.rl_yszc);
        WebView web = policy.findViewById(R.id.webView);
        // The policy is loaded as HTML data with a base URL rather than by address, so the
        // shadow's last loadDataWithBaseURL holds the page.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("隐私政策"));
        // The page's script fills in the company and app names once it has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        // After onPageFinished the client calls the page's getFromAndroid through a javascript:
        // URL, the two names joined by a comma.
        assertEquals("javascript:getFromAndroid(\"示例企业,辣妈计划\")", shadowOf(web).getLastLoadedUrl());
        OlderApp.click(policy.findViewById(R.id.iv_back));
        assertTrue(policy.isFinishing());
    }

    /** Each way to share needs its app: a missing one is named, and the sheet closes either way. */
    @Test
    public void shareSheetNamesTheMissingApp() {
        // ll_qq is tapped with no matching app installed, so the install prompt shows and the
        // sheet is still dismissed.
        MainActivity main = startOnTheMeTab();
        OlderApp.click(main.findViewById(R.id.rl_fxhy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        OlderApp.click(sheet.findViewById(R.id.ll_qq));
        assertEquals("请先安装QQ应用", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // Installing the com.tencent.mm package lets the ll_pyq choice go through; the unchanged
        // toast count shows no missing-app message was raised.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(weChat);
        int toasts = ShadowToast.shownToastCount();
        OlderApp.click(main.findViewById(R.id.rl_fxhy));
        Dialog second = ShadowDialog.getLatestDialog();
        OlderApp.click(second.findViewById(R.id.ll_pyq));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(second.isShowing());
    }

    /** Rating opens this app's page in the store picked; with no store installed there is none to pick. */
    @Test
    public void storePickerOpensThisAppInTheChosenStore() {
        MainActivity main = startOnTheMeTab();
        OlderApp.click(main.findViewById(R.id.rl_give_me_a_good_comment));
        // Nothing resolves the market details Intent yet, so no picker appears and only the
        // no-store toast shows.
        assertEquals("手机暂无应用商店", ShadowToast.getTextOfLatestToast());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.example.store.Details";
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.example.store";
        store.nonLocalizedLabel = "应用商店";
        // The fake store is registered for exactly this details Intent, built from the app's own
        // package name, so it is the only candidate offered.
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName()));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(details, store);
        // The second rating tap comes after leaving the me tab and returning to it.
        OlderApp.click(main.findViewById(R.id.ll_main_postion));
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        OlderApp.click(main.findViewById(R.id.rl_give_me_a_good_comment));
        GridView stores = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        // One entry for the one registered store; clicking it must start the details Intent aimed
        // at that store's package.
        assertEquals(1, stores.getAdapter().getCount());
        stores.performItemClick(stores.getAdapter().getView(0, null, stores), 0, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.example.store", opened.getPackage());
        assertEquals(details.getData(), opened.getData());
    }

    /** Asked for, the version check needs the storage permission; once it is granted, the update is offered. */
    @Test
    public void versionCheckOnRequestOffersTheUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowering versionName to 2.0.0 makes the backend's version answer offer an update, both
        // at start and on request.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.0";
        MainActivity main = startOnTheMeTab();
        AppTestSupport.waitFor("the update offered at start", () -> isUpdateDialog(ShadowDialog.getLatestDialog()));
        Dialog atStart = ShadowDialog.getLatestDialog();
        // The start-up dialog is closed with btn_update_sure; it must be gone before the
        // on-request check, which waits for a different dialog.
        OlderApp.click(atStart.findViewById(R.id.btn_update_sure));
        assertFalse(atStart.isShowing());

        OlderApp.click(main.findViewById(R.id.rl_bbgx));
        // The rl_bbgx tap asks for the storage permission first; the test grants it and replays
        // the result the system would deliver to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Comparing with atStart keeps the dismissed start-up dialog from passing the wait, so
        // only a new update dialog counts.
        AppTestSupport.waitFor("the update offered again", () -> ShadowDialog.getLatestDialog() != atStart
                && isUpdateDialog(ShadowDialog.getLatestDialog()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Update dialogs are told apart from other dialogs by containing tv_update_title; null means
     * no dialog has been shown yet.
     */
    private static boolean isUpdateDialog(Dialog dialog) {
        return dialog != null && dialog.findViewById(R.id.tv_update_title) != null;
    }

    /**
     * Starts MainActivity and clicks ll_main_mine to switch to the me tab.
     */
    private static MainActivity startOnTheMeTab() {
        MainActivity main = OlderApp.startMain();
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        return main;
    }

    /** Starts the app, clicks the view on the "me" tab and starts the screen it opens. */
    private static <T extends Activity> T open(Class<T> screen, int viewId) {
        MainActivity main = startOnTheMeTab();
        OlderApp.click(main.findViewById(viewId));
        // The activity goes through its full setup from the Intent the click started, as if the
        // system had launched it.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
