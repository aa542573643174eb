/*
 * Binds a phone to an account that logs in through a saved account login, going through the bind
 * screen against the test backend. The test registers itself on EventBus and records every event
 * code posted while it runs. The code typed in is the one the server records as sent. The result
 * is checked in the app's user info, in the events and in the backend's own record.
 */
package com.galtalio.module_user;

import static com.galtalio.module_user.UserTestSupport.backend;
import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtalio.module_user.activity.BindPhoneActivity;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_host.AppTestSupport;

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

/**
 * VipActivity opens the bind-phone screen for a member without a phone (VipActivityTest); here
 * the screen is opened directly for such a user.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * sentCode looks up the code by this number.
     */
    private static final String PHONE = "13700000001";
    private BackendServer server;
    /**
     * Codes of the events posted while this test is registered, in order.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity entity) {
        events.add(entity.getCode());
    }

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
        // Registered after the process reset, so the events recorded come only from this test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        UserTestSupport.closeAll();
        // Unregistered only after the screens are destroyed.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void aCodeSentToThePhoneBindsItToTheAccount() {
        // Saves this account login, so the launcher logs the user in before MainActivity opens.
        UserTestSupport.startApp("lama2024", "123456");
        BindPhoneActivity bind = UserTestSupport.open(BindPhoneActivity.class, null);

        UserTestSupport.type(bind, R.id.etInputPhone, PHONE);
        click(bind, "获取验证码");
        // The toast confirms the request went through, so sentCode has a code to return.
        AppTestSupport.waitFor("the SMS", () -> "验证码已发送".equals(UserTestSupport.toast()));
        UserTestSupport.type(bind, R.id.etVerifyCode, server.sentCode(PHONE));
        click(bind, "绑定");
        AppTestSupport.waitFor("the binding", bind::isFinishing);

        assertEquals("绑定成功", UserTestSupport.toast());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfo().phone);
        assertTrue(events.contains(EventBusConstants.UPDATE_USER_INFO));
        // backend() sends the app's saved token, so this reads the same user's record on the
        // server.
        assertEquals(PHONE, backend("GET", "user/me/", null).getAsJsonObject("result").get("phone").getAsString());
    }
}
