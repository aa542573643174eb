package com.jalvivan.reduceweight;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The README's start example of the older app: starts the backend replacement, launches its
 * MainActivity with its own Application, agrees to the consent dialog, lets the guest login and
 * the account arrive and prints what MainActivity shows.
 * Run it with: mvn -q test -Dtest=StartOlderAppExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class StartOlderAppExample {

    @Test
    public void start() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
            System.out.println("Consent dialog shows: " + consent.getText());
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
            AppTestSupport.waitFor("the home tab", () -> main.findViewById(R.id.ll_home) != null);
            AppTestSupport.waitFor("the hot videos", () -> ((TextView) main.findViewById(R.id.tv_body)).length() > 0);
            StringBuilder screen = new StringBuilder();
            printTexts(main.getWindow().getDecorView(), screen);
            System.out.println("MainActivity shows:" + screen);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
