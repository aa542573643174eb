/*
 * Checks the me tab's header and the version check it triggers, each test with a fresh backend and
 * the first-run agreement set. A guest sees the sign-in prompt and the installed version, and the
 * check stores isOpenMember, ali and wx in the shared values and keeps ll_vip visible. A logged-in
 * user on a lowered version gets an update dialog without a cancel button and the apk URL stored.
 */
package com.jalvivan.reduceweight.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The "me" tab: the user, the version and the version check, whose answer keeps the membership
 * switch and the receiving accounts and offers an update to an older version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class SettingFragmentTest {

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
    public void guestSeesTheVersionAndTheCheckKeepsTheConfig() {
        MainActivity main = OlderApp.startMain();
        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        assertEquals("未登录，登录更精彩", text(main, R.id.tv_user_name));
        assertEquals("5.0.4", text(main, R.id.tv_vesion));
        // wx is the value waited on; once it is set, isOpenMember and ali are checked as well.
        AppTestSupport.waitFor("the version check", () -> !"".equals(OlderApp.shared().getValue("wx", "")));
        assertEquals("1", OlderApp.shared().getValue("isOpenMember", ""));
        assertEquals("1", OlderApp.shared().getValue("ali", ""));
        assertEquals("2", OlderApp.shared().getValue("wx", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_vip).getVisibility());
    }

    @Test
    public void loggedInUserSeesTheirNameAndAnOlderVersionIsOfferedTheForcedUpdate() {
        // versionName is lowered before MainActivity starts, because the update dialog is expected
        // without any tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.0.0";
        OlderApp.logInByPhone();

        MainActivity main = OlderApp.startMain();
        AppTestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_title) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // The cancel button is hidden, so the update offered to the older version cannot be
        // skipped.
        assertEquals(View.GONE, update.findViewById(R.id.btn_update_cancel).getVisibility());
        // The stored apkUrl must point at the backend's app.apk file.
        assertTrue(((String) OlderApp.shared().getValue("apkUrl", "")).endsWith("files/app.apk"));

        OlderApp.click(main.findViewById(R.id.ll_main_mine));
        // The name shown is the phone number logInByPhone used, and the version label shows the
        // lowered versionName.
        assertEquals("13800000000", text(main, R.id.tv_user_name));
        assertEquals("2.0.0", text(main, R.id.tv_vesion));
    }

    /**
     * Reads the text of a TextView on MainActivity by id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
