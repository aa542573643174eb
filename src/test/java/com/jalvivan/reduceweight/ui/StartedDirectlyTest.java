/*
 * Drives screens of the app directly under Robolectric against a local backend, checking what each
 * screen shows and which screen it starts next. A backend is started before each test and stopped
 * after it. The track screen serves as host: fix finds its map fragment by class name and feeds it
 * position fixes, and host loads the protect or mine fragment into its content container so their
 * views can be read. Tests that need a login call OlderApp.logInByPhone before the screen reads
 * it, and both helpers idle the main looper so views are current before any assertion.
 */
package com.jalvivan.reduceweight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapLines;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.google.gson.Gson;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.ui.activity.AddFriendsActivity;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.ui.activity.NotLoginActivity;
import com.jalvivan.reduceweight.ui.activity.PrivacyActivity;
import com.jalvivan.reduceweight.ui.activity.SettingActivity;
import com.jalvivan.reduceweight.ui.activity.WebProtocolActivity;
import com.jalvivan.reduceweight.ui.fragment.MineFragment;
import com.jalvivan.reduceweight.ui.fragment.PositionFragment;
import com.jalvivan.reduceweight.ui.fragment.ProtectFragment;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.FriendConstant;
import com.jalvivan.reduceweight.utils.MySharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The older app's screens that nothing in it starts, started directly; the track screen hosts
 * the protect and mine fragments beside its map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class StartedDirectlyTest {

    /**
     * Backend the screens talk to; one per test, created in setUp and stopped in tearDown, so no
     * running server is carried into the next test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started first, so it is already running when the tests build their screens.
        server = AppTestSupport.startBackend();
        // Runs on every test, after the backend is up and before any screen is built.
        OlderApp.agreeOnEarlierStart();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test failed, so the server is always stopped.
        server.stop();
    }

    /** Once its page has loaded, the page is given the company's and the app's names. */
    @Test
    public void webProtocolGivesItsPageTheNames() {
        // Passed as the url extra; the first assertion checks the activity loaded it unchanged.
        String url = "file:///android_asset/UserProtocol.html";
        WebProtocolActivity protocol = Robolectric.buildActivity(WebProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebProtocolActivity.class).putExtra("url", url)).setup().get();
        WebView web = protocol.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView runs no page, so the page-finished callback is called by hand on
        // the client the activity installed; only then does the activity load its javascript: URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Both names go in as one comma-joined string argument to the page's getFromAndroid
        // function.
        assertEquals("javascript:getFromAndroid(\"示例企业,辣妈计划\")", shadowOf(web).getLastLoadedUrl());
        // The back arrow finishes the screen rather than starting another one.
        OlderApp.click(protocol.findViewById(R.id.iv_back));
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void notLoginLeadsToTheLogin() {
        // Built with no extras; setup() takes it through create, start and resume.
        NotLoginActivity prompt = Robolectric.buildActivity(NotLoginActivity.class).setup().get();
        TextView text = prompt.findViewById(R.id.tv_context);
        assertEquals("未登录请先登录", text.getText().toString());
        // The prompt text itself is what is tapped; the tap both starts the login screen and
        // finishes the prompt.
        OlderApp.click(text);
        OlderApp.nextStarted(prompt, LoginActivity.class);
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void privacyShowsTheNotice() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The notice text has no id to find it by, so it is reached as the first child of the
        // first view in the content frame; reordering that layout breaks this lookup.
        ViewGroup page = (ViewGroup) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().contains("《隐私政策》"));
    }

    /** The stored track is drawn; each fix shows its address and joins the stored and drawn track. */
    @Test
    public void trackDrawsTheStoredTrackAndAddsEachFix() {
        // The track is stored as Gson JSON of a LatLng list under key track in the preferences
        // named track; it is seeded before the screen is built so that setup can draw it.
        MySharedPreferences stored = new MySharedPreferences(RuntimeEnvironment.getApplication(), "track");
        stored.putValue("track", new Gson().toJson(Arrays.asList(new LatLng(30.25, 120.15), new LatLng(30.26, 120.16))));
        // The isTrack extra is set here, unlike in the fragment tests below, which build the
        // screen without it.
        ActivityController<TrackActivity> controller = Robolectric.buildActivity(TrackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackActivity.class).putExtra("isTrack", true)).setup();
        TrackActivity track = controller.get();
        // One polyline holds the two stored points; its point at index 1 is the second stored
        // point, 30.26,120.16.
        List<Polyline> lines = MapLines.of(track.findViewById(R.id.map));
        assertEquals(1, lines.size());
        assertEquals(new LatLng(30.26, 120.16), lines.get(0).getPoints().get(1));

        // A fix at 30.27,120.17 extends the two stored points to three, both on the drawn line and
        // in the stored JSON.
        fix(track, 30.27, 120.17, "杭州市西湖区");
        assertEquals("杭州市西湖区", ((TextView) track.findViewById(R.id.tv_address)).getText().toString());
        // The last polyline is read, so the check holds whether the fix extended the first line or
        // drew a new one.
        assertEquals(3, lines.get(lines.size() - 1).getPoints().size());
        assertEquals(3, new Gson().fromJson((String) stored.getValue("track", ""), LatLng[].class).length);
        // With no login in this test, looking at the track leads to the login screen.
        OlderApp.click(track.findViewById(R.id.ll_look_track));
        OlderApp.nextStarted(track, LoginActivity.class);

        // Leaving the screen destroys the map, which lets go of its location source.
        MapView map = track.findViewById(R.id.map);
        // pause and stop come before destroy in the order a real screen goes through them.
        controller.pause().stop().destroy();
        // The field is read by name with reflection, so renaming it in the map class breaks this
        // check.
        assertNull(ReflectionHelpers.getField(map.getMap(), "mLocationSource"));
    }

    /** It shows where the last fix was; adding a friend (11 digits) and the track need a login. */
    @Test
    public void protectShowsTheLastAddressAndNeedsALoginForFriendsAndTrack() {
        // Built without the isTrack extra; the protect fragment is then loaded beside the map.
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class).setup().get();
        ProtectFragment protect = host(track, new ProtectFragment());
        // The fix is given to the map fragment, yet the address is read from the protect fragment,
        // so the fix reaches both.
        fix(track, 30.27, 120.17, "杭州市西湖区");
        assertEquals("杭州市西湖区", ((TextView) protect.getView().findViewById(R.id.tv_address)).getText().toString());
        // Without a login, adding a friend leads to the login screen.
        OlderApp.click(protect.getView().findViewById(R.id.ll_add_friends));
        OlderApp.nextStarted(track, LoginActivity.class);

        // After logging in, the same tap opens the add-friends screen, which is then built from
        // the intent that was started.
        OlderApp.logInByPhone();
        OlderApp.click(protect.getView().findViewById(R.id.ll_add_friends));
        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class, OlderApp.nextStarted(track, AddFriendsActivity.class)).setup().get();
        EditText phone = add.findViewById(R.id.edit_phone);
        // Seven digits are refused, so the screen stays open.
        phone.setText("1390000");
        OlderApp.click(add.findViewById(R.id.tv_submit));
        assertFalse(add.isFinishing());
        // Eleven digits are accepted: the screen finishes and the number is stored under
        // FriendConstant.Phone_Key in the FriendConstant.Sp_Name preferences.
        phone.setText("13900000000");
        OlderApp.click(add.findViewById(R.id.tv_submit));
        assertTrue(add.isFinishing());
        assertEquals("13900000000", new MySharedPreferences(add, FriendConstant.Sp_Name).getValue(FriendConstant.Phone_Key, ""));
        // Now logged in, the look-track button starts the track screen again, this time with
        // isTrack set to true.
        OlderApp.click(protect.getView().findViewById(R.id.ll_look_track));
        assertTrue(OlderApp.nextStarted(track, TrackActivity.class).getBooleanExtra("isTrack", false));

        // Shown again, it lists the friend.
        track.showHideFragment((SupportFragment) track.getSupportFragmentManager().findFragmentByTag(PositionFragment.class.getName()));
        // Showing the map fragment and then protect makes protect show anew, which is when its
        // list picks up the stored friend.
        track.showHideFragment(protect);
        // Idled so the list lays out its row before it is counted.
        ShadowLooper.idleMainLooper();
        RecyclerView friends = protect.getView().findViewById(R.id.rv);
        // One row, for the one number stored above.
        assertEquals(1, friends.getChildCount());
        assertEquals("13900000000", ((TextView) friends.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** It shows the logged-in user until the settings screen it opens logs out (result 10). */
    @Test
    public void mineShowsTheUserUntilTheSettingsLogOut() {
        // Logged in before the screen is built, so the fragment shows the logged-in phone as the
        // user name.
        OlderApp.logInByPhone();
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class).setup().get();
        MineFragment mine = host(track, new MineFragment());
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        assertEquals("13800000000", name.getText().toString());
        assertEquals("5.0.4", ((TextView) mine.getView().findViewById(R.id.tv_vesion)).getText().toString());

        OlderApp.click(mine.getView().findViewById(R.id.img_setting));
        // The intent that opened settings is kept, since the result must be handed back against
        // it.
        Intent toSettings = OlderApp.nextStarted(track, SettingActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        // The logout does not finish at once, so the test waits until settings is finishing.
        OlderApp.click(settings.findViewById(R.id.rl_tcdl));
        AppTestSupport.waitFor("the logout", settings::isFinishing);
        // The two screens are built separately, so the result code settings set is passed to the
        // track screen by hand; the fragment then shows the guest text.
        shadowOf(track).receiveResult(toSettings, shadowOf(settings).getResultCode(), null);
        // Idled so the name view is updated before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("未登录，登录更精彩", name.getText().toString());
    }

    @Test
    public void mineLogsOutOnThisDevice() {
        OlderApp.logInByPhone();
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class).setup().get();
        MineFragment mine = host(track, new MineFragment());
        // A bound phone is stored first, so the test can see the logout clear it.
        OlderApp.shared().putValue("bindPhone", "13800000000");

        // Here the fragment's own rl_tcdl logs out, with no settings screen in between.
        OlderApp.click(mine.getView().findViewById(R.id.rl_tcdl));
        // Polls until CommUtils reports no login for the track screen.
        AppTestSupport.waitFor("the logout", () -> !CommUtils.isLogin(track));
        // The logout also empties bindPhone.
        assertEquals("", OlderApp.shared().getValue("bindPhone", ""));
    }

    /** Loads the fragment into the track screen's container, beside the map, and shows it. */
    private static <T extends SupportFragment> T host(TrackActivity track, T fragment) {
        // The index 0 makes this fragment the one shown among the root fragments loaded into
        // fl_main_content.
        track.loadMultipleRootFragment(R.id.fl_main_content, 0, fragment);
        // The fragment transaction is posted, so the looper is idled before the caller uses
        // getView().
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** A position fix as the AMap location client reports it to the map fragment. */
    private static void fix(TrackActivity track, double latitude, double longitude, String address) {
        // The provider string is only needed to build the location; latitude, longitude and
        // address are the values the screens show.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress(address);
        // Found by its class name, the tag under which the track screen added it.
        PositionFragment position = (PositionFragment) track.getSupportFragmentManager().findFragmentByTag(PositionFragment.class.getName());
        position.onLocationChanged(location);
        // Idled so the views changed by the fix are current when the caller asserts.
        ShadowLooper.idleMainLooper();
    }

}
