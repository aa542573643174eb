/*
 * Drives the membership purchase flow under Robolectric against a local backend. Each test logs
 * in, opens VipActivity from the mine tab, picks goods and a pay channel, and then checks three
 * things: the order the backend recorded, the user's level on the backend and in UserInfoUtils,
 * and the level label on the mine tab. Payment answers come from three places: BillingForTest
 * switches the Alipay answer between failure and paid, notifyPaid plays the provider's server-side
 * notice, and hand-made PayResp objects go to WXPayEntryActivity. tearDown clears the paid flag,
 * which is static, so one test's payment cannot reach the next.
 */
package com.galtalio.module_user;

import static com.galtalio.module_user.UserTestSupport.backend;
import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.galtalio.module_user.dialogfragment.PayDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.jalvivan.lib_paysdk.BillingForTest;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.PaymentProviderForTest;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Kept so awaitOrder and the order lookups can read the latest order id from the server
     * object, and so tearDown can stop it.
     */
    private BackendServer server;
    /**
     * Set by openVip; the tests read it after payment to check the level label on the same mine
     * tab that opened the VIP screen.
     */
    private MinePageFragment mine;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        // AliPayUtils.paidForTest is a static field, so without this reset the paid answer set by
        // the permanent-membership test would stay on for later tests in the same JVM.
        BillingForTest.setPaid(false);
        UserTestSupport.closeAll();
        server.stop();
    }

    /** Logs in with the account on the app's start and opens the VIP screen from the mine tab. */
    private VipActivity openVip(String account) {
        // Every account here uses the same password; the mine tab is taken from the main screen
        // that startApp returns.
        mine = UserTestSupport.mineTab(UserTestSupport.startApp(account, "123456"));
        click(mine.getView(), "开通会员");
        VipActivity vip = UserTestSupport.startNext(VipActivity.class);
        // The goods list fills from the backend after the screen opens. The tests rely on exactly
        // three rows: row 0 is the monthly goods and row 1 has its own buy button that opens the
        // pay dialog.
        AppTestSupport.waitFor("the goods", () -> goods(vip).getChildCount() == 3);
        return vip;
    }

    private static RecyclerView goods(VipActivity vip) {
        return vip.findViewById(R.id.recyclerView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The id of the order that the app has created, waited for without running the main looper. */
    private String awaitOrder() {
        // A ten-second deadline polled every 20 ms. Sleeping keeps the payment answer, which is
        // posted to the main looper, from being handled before notifyPaid has reached the backend.
        long end = System.currentTimeMillis() + 10_000;
        while (server.latestOrderId() == null) {
            if (System.currentTimeMillis() > end) {
                fail("no order");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of being taken for a found order.
                throw new AssertionError(e);
            }
        }
        return server.latestOrderId();
    }

    /** The payment provider's notice to the backend that the order was paid. */
    private void notifyPaid(String orderId) {
        PaymentProviderForTest.notifyPaid(server, orderId);
    }

    private static int serverLevel() {
        // The backend answers with a result object holding level; a JSON null level means no
        // membership and is read as 0.
        JsonElement level = backend("GET", "user/me/", null).getAsJsonObject("result").get("level");
        return level.isJsonNull() ? 0 : level.getAsInt();
    }

    @Test
    public void payingForGoodsEndsUnpaidAndTheUserStaysANonMember() {
        VipActivity vip = openVip("13800000000");
        // The permanent price is shown on the screen itself, outside the goods list.
        assertEquals("¥298.0", text(vip.getWindow().getDecorView(), R.id.tvForeverPrice));
        View month = goods(vip).getChildAt(0);
        assertEquals("月度会员", text(month, R.id.tvName));
        assertEquals("30.0", text(month, R.id.tvPrice));

        click(month, "月度会员");
        UserTestSupport.install("com.eg.android.AlipayGphone");
        // The paid flag is false here, so the Alipay answer is a failure and the order should stay
        // unpaid.
        click(vip, "支付宝支付");
        click(vip, "立即支付");

        // By the time the failure toast shows, the order exists on the backend, so latestOrderId
        // below is not null.
        AppTestSupport.waitFor("the payment's end", () -> "支付失败".equals(UserTestSupport.toast()));
        JsonObject order = backend("GET", "order/" + server.latestOrderId(), null).getAsJsonObject("result");
        // Level id 1 is the monthly goods picked above. Status UNPAID and a server level of 0 show
        // that the failed payment changed nothing.
        assertEquals("1", order.get("memberLevelId").getAsString());
        assertEquals("UNPAID", order.get("status").getAsString());
        assertEquals(0, serverLevel());
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertEquals("普通用户", text(mine.getView(), R.id.tvLevel));
    }

    @Test
    public void aPaidPermanentMembershipMakesAMemberWhoIsAskedToBindAPhone() {
        // Set before the screen opens, so the Alipay answer for this order is the paid one.
        BillingForTest.setPaid(true);
        VipActivity vip = openVip("lama2024");
        UserTestSupport.install("com.eg.android.AlipayGphone");

        // The permanent purchase goes through PayDialogFragment, found by its tag, instead of the
        // on-screen channel buttons used in the first test.
        click(vip, "立即开通");
        AppTestSupport.waitFor("the pay dialog", () -> vip.getSupportFragmentManager().findFragmentByTag("PayDialogFragment") != null);
        View dialog = ((PayDialogFragment) vip.getSupportFragmentManager().findFragmentByTag("PayDialogFragment")).getView();
        click(dialog, "支付宝支付");
        click(dialog, "确定");
        // The user pays in Alipay, whose server tells the backend before the app hears "9000".
        notifyPaid(awaitOrder());

        // Polled because the app learns of the membership only after the paid answer. On the
        // backend, 9 is the permanent level here and 4 is the level the WeChat test buys.
        AppTestSupport.waitFor("the membership", () -> UserInfoUtils.getInstance().isForeverVip());
        assertEquals("开通成功！", UserTestSupport.toast());
        assertEquals(9, serverLevel());
        assertEquals("永久会员", text(mine.getView(), R.id.tvLevel));
        // This account is a user name rather than a phone number, and once the membership is
        // active the next screen is BindPhoneActivity.
        UserTestSupport.startNext(BindPhoneActivity.class);
    }

    @Test
    public void weChatPayResultsReachTheVipScreenThroughWxPayEntryActivity() {
        VipActivity vip = openVip("13800000000");
        UserTestSupport.install("com.tencent.mm");

        // Only the WeChat package is installed in this test, and the dialog is confirmed without
        // picking a channel.
        click(goods(vip).getChildAt(1), "立即购买");
        AppTestSupport.waitFor("the pay dialog", () -> vip.getSupportFragmentManager().findFragmentByTag("PayDialogFragment") != null);
        click(((PayDialogFragment) vip.getSupportFragmentManager().findFragmentByTag("PayDialogFragment")).getView(), "确定");
        String orderId = awaitOrder();
        // The order is created before the app reports that WeChat pay is unavailable; ShadowToast
        // reads the newest toast directly.
        AppTestSupport.waitFor("WeChat", () -> "微信支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        // WXPayEntryActivity is opened by hand and handed a PayResp, playing the result the WeChat
        // SDK delivers. It finishes after either answer.
        WXPayEntryActivity cancelled = UserTestSupport.open(WXPayEntryActivity.class, null);
        cancelled.onResp(resp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付取消", UserTestSupport.toast());
        assertTrue(cancelled.isFinishing());

        // As in the Alipay test, the backend learns of the payment before the OK answer, so the
        // refreshed user has level 4 and an expiry date label.
        notifyPaid(orderId);
        WXPayEntryActivity paid = UserTestSupport.open(WXPayEntryActivity.class, null);
        paid.onResp(resp(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", UserTestSupport.toast());
        assertTrue(paid.isFinishing());
        AppTestSupport.waitFor("the membership", () -> UserInfoUtils.getInstance().isVip());
        assertEquals(4, UserInfoUtils.getInstance().getUserInfo().level);
        assertTrue(text(mine.getView(), R.id.tvLevel).startsWith("会员到期时间: "));
    }

    /**
     * Only errCode is set, since the entry activity is checked on nothing else here.
     */
    private static PayResp resp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }
}
