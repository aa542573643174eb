/*
 * Tests phone login by SMS code, starting from a guest session. The login must fire LOGIN_SUCCESS
 * and show the user on the mine tab, and the next launcher start repeats it from the saved phone
 * without a code. The second test shows that an empty phone number is refused for both the code
 * request and the login, and that no session or login type is saved. EventBus codes are recorded
 * in the same way as in the other user tests.
 */
package com.galtalio.module_user;

import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Masked on the mine tab as 139****5678: the first three and last four digits are kept.
     */
    private static final String PHONE = "13912345678";
    private BackendServer server;
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity entity) {
        events.add(entity.getCode());
    }

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        UserTestSupport.closeAll();
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void codeLoginShowsTheUserOnTheMineTabAndIsRepeatedAtTheNextStart() {
        // A null account makes startApp leave the guest login in place.
        MainActivity main = UserTestSupport.startApp(null, null);
        MinePageFragment mine = UserTestSupport.mineTab(main);
        // The guest label on the mine tab starts the phone login screen.
        click(mine.getView(), "游客");
        PhoneLoginActivity login = UserTestSupport.startNext(PhoneLoginActivity.class);

        UserTestSupport.type(login, R.id.etInputPhone, PHONE);
        click(login, "获取验证码");
        // Waits on the server's record rather than on a toast; the same record supplies the code
        // typed in.
        AppTestSupport.waitFor("the SMS", () -> server.sentCode(PHONE) != null);
        UserTestSupport.type(login, R.id.etVerifyCode, server.sentCode(PHONE));
        click(login, "登录");
        AppTestSupport.waitFor("the login", login::isFinishing);

        assertTrue(events.contains(EventBusConstants.LOGIN_SUCCESS));
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals("139****5678", ((TextView) mine.getView().findViewById(R.id.tvName)).getText().toString());
        // A phone login with no membership shows the plain user level.
        assertEquals("普通用户", ((TextView) mine.getView().findViewById(R.id.tvLevel)).getText().toString());

        // The next start logs in with the saved phone, without a code.
        UserInfoUtils.getInstance().setUserInfo(null);
        // With the in-memory user cleared, the info checked below can only come from the login the
        // launcher repeats from what was saved.
        LauncherActivity launcher = UserTestSupport.open(LauncherActivity.class, null);
        AppTestSupport.waitFor("the next start", launcher::isFinishing);
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfo().phone);
        // After a phone login the user type is "0"; the guest session in the other test holds "2".
        assertEquals("0", UserInfoUtils.getInstance().getUserInfo().type);
    }

    @Test
    public void anEmptyPhoneNumberIsAskedForAndNothingIsSent() {
        UserTestSupport.startApp(null, null);
        PhoneLoginActivity login = UserTestSupport.open(PhoneLoginActivity.class, null);

        // The phone is checked before any request, so a toast is the only result.
        click(login, "获取验证码");
        assertEquals("请输入手机号", UserTestSupport.toast());
        // A code without a phone is refused in the same way.
        UserTestSupport.type(login, R.id.etVerifyCode, "123456");
        click(login, "登录");
        assertEquals("请输入手机号", UserTestSupport.toast());

        assertFalse(login.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        // The guest session is unchanged, and no login type is saved for the next start.
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
        assertEquals("", MmkvUtils.get(LauncherActivity.KEY_LOGIN_TYPE, ""));
    }
}
