package com.jalvivan.reduceweight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.LoginPhoneActivity;
import com.jalvivan.reduceweight.utils.MySharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the older app's MainActivity for a test and reaches its parts.
 */
public final class OlderApp {
    private OlderApp() {
    }

    /** The state after the user agreed to the consent dialog on an earlier start. */
    public static void agreeOnEarlierStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("isagree", 0).edit().putBoolean("isagree", true).commit();
    }

    /** Starts MainActivity and waits until the login and the account have loaded the three tabs. */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForTabs(main);
        return main;
    }

    public static void waitForTabs(MainActivity main) {
        AppTestSupport.waitFor("the three tabs", () -> main.findViewById(R.id.ll_home) != null
                && main.findViewById(R.id.smartRefresh) != null && main.findViewById(R.id.ll_view) != null);
    }

    /** Logs in through LoginPhoneActivity as the replacement's seeded user 13800000000. */
    public static void logInByPhone() {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        AppTestSupport.waitFor("the phone login", login::isFinishing);
    }

    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The preferences file "Shared" the app keeps its login in. */
    public static MySharedPreferences shared() {
        return new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
    }

    /** Clicks and lets the main looper run, which also ends ButterKnife's one-click-a-frame guard. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent of the screen that from started last, checked to be screen. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts and shows the screen that from started last, checked to be screen. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, nextStarted(from, screen)).setup().get();
    }
}
