package com.jalvivan.reduceweight.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.AboutUsActivity;
import com.jalvivan.reduceweight.ui.activity.AddFriendsActivity;
import com.jalvivan.reduceweight.ui.activity.HelpFeedbackActivity;
import com.jalvivan.reduceweight.ui.activity.SettingActivity;
import com.jalvivan.reduceweight.ui.activity.VipActivity;
import com.jalvivan.reduceweight.utils.FriendConstant;
import com.jalvivan.reduceweight.utils.MySharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The screens the "me" tab opens: settings (log out), membership, feedback and about us; and
 * adding a friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class MeTabScreensTest {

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
        OlderApp.logInByPhone();
        SettingActivity settings = open(SettingActivity.class, R.id.img_setting);
        OlderApp.click(settings.findViewById(R.id.rl_tcdl));
        AppTestSupport.waitFor("the logout", settings::isFinishing);
        assertEquals(10, shadowOf(settings).getResultCode());
        assertEquals(false, OlderApp.shared().getValue("isLogin", false));
        assertEquals("", OlderApp.shared().getValue("token", ""));
    }

    /** The order is made, but billing is unavailable, so it stays unpaid and no membership comes of it. */
    @Test
    public void membershipOrderStaysUnpaid() {
        OlderApp.logInByPhone();
        VipActivity vip = open(VipActivity.class, R.id.ll_vip);
        RadioGroup levels = vip.findViewById(R.id.rg_level);
        AppTestSupport.waitFor("the member levels", () -> levels.getChildCount() == 3);
        assertEquals("月度会员  ¥30.00", ((RadioButton) levels.getChildAt(0)).getText().toString());
        OlderApp.click(vip.findViewById(R.id.tv_pay_ali));
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast());
        OlderApp.click(levels.getChildAt(2));
        OlderApp.click(vip.findViewById(R.id.tv_pay_ali));
        AppTestSupport.waitFor("the order", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        HelpFeedbackActivity feedback = open(HelpFeedbackActivity.class, R.id.rl_bzfk);
        OlderApp.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加更多瑜伽课程");
        OlderApp.click(feedback.findViewById(R.id.tv_submit));
        AppTestSupport.waitFor("the feedback", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity about = open(AboutUsActivity.class, R.id.rl_gywm);
        assertEquals("版本 5.0.4", ((TextView) about.findViewById(R.id.tv_vesion)).getText().toString());
    }

    @Test
    public void addFriendKeepsAnElevenDigitPhone() {
        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        EditText phone = add.findViewById(R.id.edit_phone);
        phone.setText("1380000");
        OlderApp.click(add.findViewById(R.id.tv_submit));
        assertFalse(add.isFinishing());
        phone.setText("13900000000");
        OlderApp.click(add.findViewById(R.id.tv_submit));
        assertTrue(add.isFinishing());
        assertEquals("13900000000", new MySharedPreferences(add, FriendConstant.Sp_Name).getValue(FriendConstant.Phone_Key, ""));
    }

    /** Starts the app, clicks the view on the "me" tab and starts the screen it opens. */
    private static <T extends Activity> T open(Class<T> screen, int viewId) {
        MainActivity main = OlderApp.startMain();
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        OlderApp.click(main.findViewById(viewId));
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
