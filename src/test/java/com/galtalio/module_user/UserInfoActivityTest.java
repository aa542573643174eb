/*
 * Opens the user info screen from the mine tab for the seed user, logged in with its phone as the
 * account. It then checks that logout and account deletion end the session both in the app and at
 * the backend. openUserInfo sets the mine field that mineName reads, so each test calls it first.
 */
package com.galtalio.module_user;

import static com.galtalio.module_user.UserTestSupport.backend;
import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * The seed user's phone, used as its login account and as the number that gets the deletion
     * code.
     */
    private static final String PHONE = "13800000000";
    private BackendServer server;
    private MinePageFragment mine;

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

    /** Logs in the seed user on the app's start and opens the user info from the mine tab. */
    private UserInfoActivity openUserInfo() {
        // The page is kept so that mineName can read it after the info screen closes.
        mine = UserTestSupport.mineTab(UserTestSupport.startApp(PHONE, "123456"));
        // The shown user name is the clickable entry to the info screen.
        click(mine.getView(), "Test user");
        return UserTestSupport.startNext(UserInfoActivity.class);
    }

    private String mineName() {
        return ((TextView) mine.getView().findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void userInfoShowsTheUserAndLogoutEndsTheSession() {
        UserInfoActivity info = openUserInfo();
        assertEquals("Test user", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        assertEquals(PHONE, ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());
        // Kept so that, after logout, it can be put back and shown to be rejected.
        String token = MmkvUtils.get(LauncherActivity.KEY_TOKEN, "");

        click(info, "退出登录");
        AppTestSupport.waitFor("the logout", info::isFinishing);

        assertNull(UserInfoUtils.getInstance().getUserInfo());
        assertEquals("未登录", mineName());
        // Logout also clears the saved login type, so the next start does not log in again.
        assertEquals("", MmkvUtils.get(LauncherActivity.KEY_LOGIN_TYPE, ""));
        MmkvUtils.save(LauncherActivity.KEY_TOKEN, token);
        // The old token sent again gets 401, so the session ended at the server as well as in the
        // app.
        assertEquals(401, backend("GET", "user/me/", null).get("code").getAsInt());
    }

    @Test
    public void deletingTheAccountWithACodeRemovesItAndLogsOut() {
        UserInfoActivity info = openUserInfo();
        click(info, "注销账号");
        // The delete button starts the deletion screen on top of the info screen.
        DeleteAccountActivity delete = UserTestSupport.startNext(DeleteAccountActivity.class);

        UserTestSupport.type(delete, R.id.etInputPhone, PHONE);
        click(delete, "获取验证码");
        AppTestSupport.waitFor("the SMS", () -> "验证码已发送".equals(UserTestSupport.toast()));
        UserTestSupport.type(delete, R.id.etVerifyCode, server.sentCode(PHONE));
        // Deletion needs the password as well as the SMS code.
        UserTestSupport.type(delete, R.id.etInputPwd, "123456");
        click(delete, "确认注销");
        AppTestSupport.waitFor("the deletion", delete::isFinishing);

        assertEquals("账号已注销", UserTestSupport.toast());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals("未登录", mineName());
        // The info screen, covered by the deletion screen until now, is finishing once it is back
        // in front.
        UserTestSupport.comeBackTo(info);
        assertTrue(info.isFinishing());
        // Logging in again with the old credentials gets 401, so the account is gone at the
        // backend.
        assertEquals(401, backend("POST", "phone-user/login", "{\"account\":\"" + PHONE + "\",\"password\":\"123456\"}")
                .get("code").getAsInt());
    }
}
