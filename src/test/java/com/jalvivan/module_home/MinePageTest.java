/*
 * Checks the mine tab for a user who is not logged in. It covers the guest name and plain level,
 * the visible membership entries, and the redirect to phone login from both the name and the
 * membership entry. It also covers the About screen's app name, version and company, and the
 * customer service entry's answer when WeChat is missing. Each test starts the app with no account
 * against its own local backend.
 */
package com.jalvivan.module_home;

import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.galtalio.module_user.UserTestSupport;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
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

    private static MinePageFragment guestMineTab() {
        return UserTestSupport.mineTab(UserTestSupport.startApp(null, null));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theGuestIsShownAndSentToPhoneLoginForTheAccountAndTheMembership() {
        View mine = guestMineTab().getView();
        assertEquals("游客", text(mine, R.id.tvName));
        assertEquals("普通用户", text(mine, R.id.tvLevel));
        // The membership is on sale (the backend's appConfig), so its entries show.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivVip).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvVip).getVisibility());

        // Clicks match visible text. Both the guest name and the membership entry need an account,
        // so each one opens PhoneLoginActivity instead.
        click(mine, "游客");
        UserTestSupport.startNext(PhoneLoginActivity.class);
        click(mine, "开通会员");
        UserTestSupport.startNext(PhoneLoginActivity.class);
    }

    @Test
    public void aboutShowsTheAppTheVersionAndTheCompany() {
        click(guestMineTab().getView(), "关于我们");
        AboutUsActivity about = UserTestSupport.startNext(AboutUsActivity.class);

        assertEquals("辣妈计划", text(about.getWindow().getDecorView(), R.id.tvAppName));
        assertEquals("版本 5.0.4", text(about.getWindow().getDecorView(), R.id.tvVersion));
        assertEquals("Example Co.", text(about.getWindow().getDecorView(), R.id.tvCompany));
    }

    @Test
    public void customerServiceIsInWeChatAndAsksForItWhenItIsMissing() {
        click(guestMineTab().getView(), "联系客服");

        // No WeChat package is installed in this test, so the entry only shows a toast asking the
        // user to install the client.
        assertEquals("请先安装微信客户端！", UserTestSupport.toast());
    }
}
