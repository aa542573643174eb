/*
 * Checks that the privacy policy, FAQ and membership purchase agreement pages open in
 * PrivacyWebActivity, and that each carries its title, the app name and the company name. Each
 * page is read from the HTML handed to the WebView through loadDataWithBaseURL, as Robolectric's
 * shadow records it, so nothing is rendered.
 */
package com.jalvivan.libbasecoreui.ui;

import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.galtalio.module_user.UserTestSupport;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        UserTestSupport.closeAll();
        server.stop();
    }

    /** The page that the next PrivacyWebActivity shows. */
    private static String nextPage() {
        // Each call takes the next started activity, so clicks and nextPage calls must alternate
        // one to one.
        PrivacyWebActivity page = UserTestSupport.startNext(PrivacyWebActivity.class);
        WebView webView = page.findViewById(R.id.webView);
        return Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static void assertPage(String page, String title) {
        // The whole page is the failure message, so a mismatch prints the HTML that was loaded.
        assertTrue(page, page.contains("<h3>" + title + "</h3>"));
        assertTrue(page, page.contains("辣妈计划"));
        assertTrue(page, page.contains("Example Co."));
    }

    @Test
    public void privacyFaqAndPurchasePagesShowTheAppAndTheCompany() {
        MinePageFragment mine = UserTestSupport.mineTab(UserTestSupport.startApp("13800000000", "123456"));
        click(mine.getView(), "隐私政策");
        assertPage(nextPage(), "隐私政策");
        click(mine.getView(), "常见问题");
        assertPage(nextPage(), "常见问题");

        // The agreement is reached from the VIP screen. That screen needs the logged-in account
        // above, since a guest is sent to phone login instead.
        click(mine.getView(), "开通会员");
        VipActivity vip = UserTestSupport.startNext(VipActivity.class);
        click(vip, "购买协议");
        assertPage(nextPage(), "会员购买协议");
    }
}
