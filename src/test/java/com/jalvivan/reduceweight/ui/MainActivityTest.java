/*
 * Tests the older app's start under OlderTestApplication against the backend replacement: the
 * consent dialog with its two links, agreeing and the guest login that loads the three tabs,
 * cancelling, a phone login followed by binding a phone by SMS code, and a login that fails
 * because the server is down. Each test gets its own server from setUp, which tearDown stops.
 * Screens an activity starts are built by hand from the intent read off its shadow, and network
 * answers are waited for by running the main looper.
 */
package com.jalvivan.reduceweight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.ui.activity.LoginPhoneActivity;
import com.jalvivan.reduceweight.ui.activity.PhoneBindActivity;
import com.jalvivan.reduceweight.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.reduceweight.ui.activity.WebUrlActivity;
import com.jalvivan.reduceweight.ui.fragment.HomeFragment;
import com.jalvivan.reduceweight.ui.fragment.SettingFragment;
import com.jalvivan.reduceweight.ui.fragment.SignInFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import backend.BackendServer;

/**
 * The older app's start: the consent dialog, the guest login, the account and the three tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class MainActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void consentLinksAgreeGuestLoginAndTabs() throws Exception {
        // No "isagree" preference is stored yet, so the consent dialog is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView message = consent.findViewById(R.id.tv_message);
        // Spans come back in text order; as the checks below show, the first opens the user
        // agreement and the second the privacy policy.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);

        // Calling onClick on the span directly stands in for a tap on the link.
        links[0].onClick(message);
        Intent agreement = shadowOf(main).getNextStartedActivity();
        WebUrlActivity page = Robolectric.buildActivity(WebUrlActivity.class, agreement).setup().get();
        assertEquals("用户使用协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/UserProtocol.html", url);
        // Robolectric's WebView only records the URL, so the asset is read directly to check it
        // exists and holds the agreement title.
        try (InputStream html = page.getAssets().open("UserProtocol.html")) {
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("用户使用协议"));
        }
        OlderApp.click(page.findViewById(R.id.bt_agree));
        assertTrue(page.isFinishing());
        links[1].onClick(message);
        assertEquals(WebPrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Agreeing closes the dialog, keeps MainActivity open, stores the flag and starts the
        // guest login.
        consent.findViewById(R.id.bt_sure).performClick();
        assertFalse(consent.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(main.getSharedPreferences("isagree", 0).getBoolean("isagree", false));

        OlderApp.waitForTabs(main);
        // The guest login stores a token and the account in the "Shared" preferences.
        assertNotEquals("", OlderApp.shared().getValue("token", ""));
        assertNotEquals("", OlderApp.shared().getValue("MemberUser", ""));
        // The home tab shows first, with the other fragments hidden and the home bar item
        // selected.
        assertFalse(OlderApp.fragment(main, HomeFragment.class).isHidden());
        assertTrue(OlderApp.fragment(main, SignInFragment.class).isHidden());
        assertTrue(main.findViewById(R.id.ll_main_protect).isSelected());

        // OlderApp.click also runs the main looper, so the tab switch has finished before the
        // checks.
        OlderApp.click(main.findViewById(R.id.ll_main_postion));
        assertFalse(OlderApp.fragment(main, SignInFragment.class).isHidden());
        assertTrue(OlderApp.fragment(main, HomeFragment.class).isHidden());
        assertTrue(main.findViewById(R.id.ll_main_postion).isSelected());
        assertFalse(main.findViewById(R.id.ll_main_protect).isSelected());
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        assertFalse(OlderApp.fragment(main, SettingFragment.class).isHidden());
        assertTrue(OlderApp.fragment(main, SignInFragment.class).isHidden());
    }

    @Test
    public void cancellingTheConsentClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling finishes the activity with a toast and stores no consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancle).performClick();
        assertTrue(main.isFinishing());
        assertEquals("拜拜啦~", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getSharedPreferences("isagree", 0).getBoolean("isagree", false));
    }

    /**
     * A user who logged in by phone and password restarts the app: the token logs in again, and
     * with no bound phone the app asks to bind one; once the SMS code binds it, it asks no more.
     */
    @Test
    public void loggedInUserWithoutPhoneIsAskedToBindOneAndBindsIt() {
        OlderApp.agreeOnEarlierStart();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone login button starts LoginPhoneActivity, which is built from the intent it
        // started.
        OlderApp.click(login.findViewById(R.id.tv_login_phone));
        LoginPhoneActivity phoneLogin = Robolectric.buildActivity(LoginPhoneActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) phoneLogin.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) phoneLogin.findViewById(R.id.edit_password)).setText("123456");
        OlderApp.click(phoneLogin.findViewById(R.id.tv_login));
        AppTestSupport.waitFor("the phone login", phoneLogin::isFinishing);
        // A successful phone login finishes both the phone login screen and LoginActivity and sets
        // isLogin.
        assertTrue(login.isFinishing());
        assertEquals(true, OlderApp.shared().getValue("isLogin", false));

        // The stored token logs in again; the account has no bound phone, so an alert asks to bind
        // one.
        MainActivity main = OlderApp.startMain();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The positive button starts PhoneBindActivity.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent bind = shadowOf(main).getNextStartedActivity();
        PhoneBindActivity phoneBind = Robolectric.buildActivity(PhoneBindActivity.class, bind).setup().get();
        assertEquals("绑定手机号", ((TextView) phoneBind.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) phoneBind.findViewById(R.id.et_login_phone)).setText("13800000000");
        // Requesting a code calls the backend, whose success toast arrives on the main looper;
        // sentCode then returns the code the server recorded for this number.
        OlderApp.click(phoneBind.findViewById(R.id.cv_login_countdown));
        AppTestSupport.waitFor("the code", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phoneBind.findViewById(R.id.et_login_code)).setText(server.sentCode("13800000000"));
        // Binding answers on the main looper, finishes the screen and stores the bound phone.
        OlderApp.click(phoneBind.findViewById(R.id.ll_bindphone));
        AppTestSupport.waitFor("the binding", phoneBind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", OlderApp.shared().getValue("bindPhone", ""));
        OlderApp.startMain();
        // After binding, the restart shows no new alert, so the latest one is still the first
        // prompt.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedLoginShowsTheErrorAndNoTabs() {
        OlderApp.agreeOnEarlierStart();
        // With the server stopped before start, the login request fails.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.erro), ShadowToast.getTextOfLatestToast());
        // A failed login shows the error string as a toast and adds no fragments.
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }
}
