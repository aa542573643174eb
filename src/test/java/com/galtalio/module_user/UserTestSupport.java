package com.galtalio.module_user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import com.tank.libdatarepository.http.TokenInterceptor;
import com.tank.libdatarepository.manager.RepositoryManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Starts the current app as a user would find it and plays the user in the tests of the mine tab
 * and the user screens; it can also install an app on the device and call the backend directly.
 */
public final class UserTestSupport {
    private UserTestSupport() {
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Creates and shows an activity; closeAll destroys it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Brings an opened activity, covered by another one, back to the front. */
    public static void comeBackTo(Activity activity) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
                return;
            }
        }
        throw new AssertionError("not opened: " + activity);
    }

    /** Destroys the activities opened, so that none still hears the EventBus in a later test. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * The app's start, the privacy terms agreed on an earlier start, with the account login saved
     * then (a guest login when account is null); returns the MainActivity that the launcher opens.
     */
    public static MainActivity startApp(String account, String password) {
        AppTestSupport.agreeOnEarlierStart();
        if (account != null) {
            MmkvUtils.save(LauncherActivity.KEY_LOGIN_TYPE, "account");
            MmkvUtils.save(LauncherActivity.KEY_ACCOUNT, account);
            MmkvUtils.save(LauncherActivity.KEY_PASSWORD, password);
        }
        open(LauncherActivity.class, null);
        Intent main = nextActivity();
        AppTestSupport.startStepService();
        return open(MainActivity.class, main);
    }

    /** Selects the mine tab and returns its page. */
    public static MinePageFragment mineTab(MainActivity main) {
        main.selectTab(4);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinePageFragment) {
                return (MinePageFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Waits for the next activity that the app starts and returns its Intent. */
    public static Intent nextActivity() {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor("an activity to start", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates and shows the next activity that the app starts, which must be of that type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Clicks the view that shows text (or its nearest clickable parent), as a user would, once the
     * screen has caught up with what is due on the main looper.
     */
    public static void click(View root, String text) {
        ShadowLooper.idleMainLooper();
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Makes an app of that package installed on the device, e.g. Alipay or WeChat. */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Sends a JSON body to the backend, with the app's saved token, and returns its envelope. */
    public static JsonObject backend(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + path)
                .header(TokenInterceptor.HEADER_TOKEN, MmkvUtils.get(LauncherActivity.KEY_TOKEN, ""))
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
