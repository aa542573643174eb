/*
 * Walks the account flows starting from the main screen's me tab, under Robolectric, against a
 * local backend started for each test. startMainOnTheMeTab builds the main screen, waits for its
 * tabs and selects the me tab, and the flows go on from there through the login, register and
 * password-reset screens. Screens started by a tap are built with OlderApp.started, input goes in
 * through type, and results are read back through text, toasts and the shared preferences. Backend
 * answers come later, so each request is followed by AppTestSupport.waitFor on a toast, a
 * finishing screen or a stored value before asserting.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The account, from the "me" tab: logging in by phone, registering, resetting the password by SMS
 * and logging out, each seen in what the tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class AccountTest {

    /**
     * Backend the screens talk to; one per test, created in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started first, so it is already running when the tests build their screens.
        server = AppTestSupport.startBackend();
        OlderApp.agreeOnEarlierStart();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test failed, so the server is always stopped.
        server.stop();
    }

    @Test
    public void phoneLoginFromTheMeTabShowsTheUser() {
        // Before any login, the name view shows the guest text.
        ActivityController<MainActivity> main = startMainOnTheMeTab();
        assertEquals("未登录，登录更精彩", text(main.get(), R.id.tv_user_name));
        OlderApp.click(main.get().findViewById(R.id.ll_login));
        LoginActivity login = OlderApp.started(main.get(), LoginActivity.class);
        OlderApp.click(login.findViewById(R.id.tv_login_phone));
        LoginPhoneActivity phoneLogin = OlderApp.started(login, LoginPhoneActivity.class);
        // Main is paused while the login screens are on top; the resume below is what brings the
        // new user into the tab.
        main.pause();

        type(phoneLogin, R.id.edit_phone, "13800000000");
        // 654321 is refused first, and the screen stays open.
        type(phoneLogin, R.id.edit_password, "654321");
        OlderApp.click(phoneLogin.findViewById(R.id.tv_login));
        // String.valueOf turns a missing toast into the text null, so the check is false until a
        // toast comes instead of throwing.
        AppTestSupport.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录失败"));
        assertFalse(phoneLogin.isFinishing());
        type(phoneLogin, R.id.edit_password, "123456");
        OlderApp.click(phoneLogin.findViewById(R.id.tv_login));
        // A good login finishes both the phone login and the login screen under it.
        AppTestSupport.waitFor("the phone login", phoneLogin::isFinishing);
        assertTrue(login.isFinishing());

        main.resume();
        assertEquals("13800000000", text(main.get(), R.id.tv_user_name));
        // Without a membership, the level line shows this text.
        assertEquals("等级 未开通，购买会员开始学习", text(main.get(), R.id.tv_vip_time));
    }

    /** The two passwords must match; the new account is logged in and the app starts again with it. */
    @Test
    public void registerChecksThePasswordsAndLogsInTheNewAccount() {
        ActivityController<MainActivity> main = startMainOnTheMeTab();
        OlderApp.click(main.get().findViewById(R.id.ll_login));
        LoginActivity login = OlderApp.started(main.get(), LoginActivity.class);
        OlderApp.click(login.findViewById(R.id.tv_register));
        RegisterActivity register = OlderApp.started(login, RegisterActivity.class);
        // The login-now link opens phone login and closes register.
        OlderApp.click(register.findViewById(R.id.tv_login_now));
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());

        // Register is opened again for the real attempt.
        OlderApp.click(login.findViewById(R.id.tv_register));
        register = OlderApp.started(login, RegisterActivity.class);
        type(register, R.id.edit_phone, "13900000001");
        type(register, R.id.edit_password, "abc123");
        type(register, R.id.edit_confirm_password, "abc124");
        // abc124 does not match abc123, and the toast is asserted with no wait, so the mismatch is
        // caught at once.
        OlderApp.click(register.findViewById(R.id.tv_register));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edit_confirm_password, "abc123");
        OlderApp.click(register.findViewById(R.id.tv_register));
        AppTestSupport.waitFor("the registration", register::isFinishing);
        // Once registered, no password is kept in the shared preferences.
        assertEquals("", OlderApp.shared().getValue("password", ""));

        // Registering starts a new main screen from the register screen, whose me tab shows the
        // new phone.
        MainActivity again = OlderApp.started(register, MainActivity.class);
        OlderApp.waitForTabs(again);
        OlderApp.click(again.findViewById(R.id.ll_main_mine));
        assertEquals("13900000001", text(again, R.id.tv_user_name));
    }

    /** The code the SMS brought resets the password; a wrong one is refused. */
    @Test
    public void findAccountSetsANewPasswordThatLogsIn() {
        // Built directly, so this flow starts at the phone login screen, not at main.
        LoginPhoneActivity phoneLogin = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        OlderApp.click(phoneLogin.findViewById(R.id.tv_find_password));
        FindAccountActivity find = OlderApp.started(phoneLogin, FindAccountActivity.class);
        type(find, R.id.et_login_phone, "13800000000");
        // Asks the backend to send a code to the number; the success toast confirms the request.
        OlderApp.click(find.findViewById(R.id.cv_login_countdown));
        AppTestSupport.waitFor("the code", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.et_login_password, "newpass1");
        type(find, R.id.et_login_password_again, "newpass1");
        // A wrong code is refused with the failure toast, and the screen stays open.
        type(find, R.id.et_login_code, "wrong");
        OlderApp.click(find.findViewById(R.id.ll_logoff));
        AppTestSupport.waitFor("the refusal", () -> "找回失败".equals(ShadowToast.getTextOfLatestToast()));
        // server.sentCode gives the code the backend issued for that number, so the right one is
        // typed now.
        type(find, R.id.et_login_code, server.sentCode("13800000000"));
        OlderApp.click(find.findViewById(R.id.ll_logoff));
        AppTestSupport.waitFor("the reset", find::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        // Back on the phone login screen, the new password is accepted.
        type(phoneLogin, R.id.edit_phone, "13800000000");
        type(phoneLogin, R.id.edit_password, "newpass1");
        OlderApp.click(phoneLogin.findViewById(R.id.tv_login));
        AppTestSupport.waitFor("the phone login", phoneLogin::isFinishing);
        // A new main screen then shows the logged-in phone on the me tab.
        MainActivity main = startMainOnTheMeTab().get();
        assertEquals("13800000000", text(main, R.id.tv_user_name));
    }

    @Test
    public void logoutOnTheMeTabReturnsToTheGuest() {
        OlderApp.logInByPhone();
        MainActivity main = startMainOnTheMeTab().get();
        assertEquals("13800000000", text(main, R.id.tv_user_name));
        // The logout clears isLogin and userId in the shared preferences.
        OlderApp.click(main.findViewById(R.id.rl_log_out));
        AppTestSupport.waitFor("the logout", () -> !(boolean) OlderApp.shared().getValue("isLogin", false));
        assertEquals("", OlderApp.shared().getValue("userId", ""));

        // Switching tabs away and back makes the me tab show the guest state.
        OlderApp.click(main.findViewById(R.id.ll_main_postion));
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        assertEquals("未登录，登录更精彩", text(main, R.id.tv_user_name));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_vip_time).getVisibility());
        // A second logout tap with no login only shows a toast.
        OlderApp.click(main.findViewById(R.id.rl_log_out));
        assertEquals("你还没有登录哟！！！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds main through resume, waits for its tabs and selects the me tab; the controller is
     * returned so that a test can pause and resume main.
     */
    private static ActivityController<MainActivity> startMainOnTheMeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        OlderApp.waitForTabs(main.get());
        OlderApp.click(main.get().findViewById(R.id.ll_main_mine));
        return main;
    }

    /** Types text into the screen's field with that id. */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads a view's text as a String; the view must be a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
