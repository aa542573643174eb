/*
 * Drives LauncherActivity under Robolectric against a local backend replacement and checks what
 * each start path leaves behind: agreeing to the consent dialog and logging in as a guest, a saved
 * account login with a wrong and a right password, and declining the consent. setUp points the app
 * at a fresh server, registers the test on the default EventBus so posted EventEntity codes are
 * recorded, then resets the static state Robolectric keeps between tests; tearDown undoes the
 * registration and stops the server. Tests that expect a login wait until the launcher is
 * finishing and then read the activity it started.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private BackendServer server;
    /**
     * Codes of the EventEntity posts received while this test is registered, in order of arrival;
     * the consent test looks for LOGIN_SUCCESS here.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity entity) {
        events.add(entity.getCode());
    }

    @Before
    public void setUp() {
        // Started first, so its base URL property is set before any activity is built.
        server = AppTestSupport.startBackend();
        EventBus.getDefault().register(this);
        // Runs after registering and before any activity, so each test starts with no user, no
        // device id and a double-tap guard that has seen no tap.
        AppTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        // The bus is process-wide, so without this an old test instance would keep receiving
        // events in later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private static AlertDialog latestDialog() {
        // The latest dialog Robolectric has seen; the cast expects the launcher's androidx
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent waitForNextActivity(LauncherActivity activity) {
        // Runs the main looper for up to ten seconds until the launcher finishes;
        // getNextStartedActivity then takes the intent it started, or null if it started none.
        AppTestSupport.waitFor("MainActivity", () -> activity.isFinishing());
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentThenGuestLoginOpensMainActivityWithItsTabs() {
        // setup() creates, starts and resumes the activity; with no stored consent this shows the
        // consent dialog.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog consent = latestDialog();
        assertTrue(consent.isShowing());
        assertTrue(((TextView) consent.findViewById(android.R.id.message)).getText().toString()
                .contains(PrivacyConstantsUtils.appName));

        // Agreeing starts the guest login against the backend, whose answer comes back on the main
        // looper, so the test must wait for it.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForNextActivity(launcher);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A guest login leaves a device id, a stored token and a user of type "2" for whom isLogin
        // is false.
        assertNotNull(AppConfigInfo.UNIQUE_ID);
        assertFalse(MmkvUtils.get(LauncherActivity.KEY_TOKEN, "").isEmpty());
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(events.contains(EventBusConstants.LOGIN_SUCCESS));

        // Registers the step service before MainActivity is built, so the app's bindService can
        // reach it.
        AppTestSupport.startStepService();
        // Built from the launcher's own intent, so MainActivity gets whatever the launcher put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        android.widget.LinearLayout tabs = main.findViewById(R.id.tabBar);
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getChildAt(4)).getText().toString());
    }

    @Test
    public void refusedAccountLoginFallsBackToGuest() {
        // With consent stored and the SDKs initialised, no dialog appears and the launcher goes
        // straight to the saved account login.
        AppTestSupport.agreeOnEarlierStart();
        MmkvUtils.save(LauncherActivity.KEY_LOGIN_TYPE, "account");
        MmkvUtils.save(LauncherActivity.KEY_ACCOUNT, "13800000000");
        // The backend refuses this password, and the launcher still ends with a guest user of type
        // "2".
        MmkvUtils.save(LauncherActivity.KEY_PASSWORD, "wrong");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitForNextActivity(launcher);

        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
    }

    @Test
    public void savedAccountLoginLogsThatUserIn() {
        AppTestSupport.agreeOnEarlierStart();
        MmkvUtils.save(LauncherActivity.KEY_LOGIN_TYPE, "account");
        MmkvUtils.save(LauncherActivity.KEY_ACCOUNT, "13800000000");
        // The password the backend accepts for this account, so the user it returns is logged in.
        MmkvUtils.save(LauncherActivity.KEY_PASSWORD, "123456");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitForNextActivity(launcher);

        assertEquals("Test user", UserInfoUtils.getInstance().getUserInfo().nickName);
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void decliningConsentClosesTheAppWithoutLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // Declining makes no network call, so one pass of the main looper is enough before
        // checking that nothing was stored.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyConstantsUtils.isAgreed());
        assertNull(UserInfoUtils.getInstance().getUserInfo());
        assertEquals("", MmkvUtils.get(LauncherActivity.KEY_TOKEN, ""));
    }
}
