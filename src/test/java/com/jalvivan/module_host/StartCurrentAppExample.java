/*
 * Runs the current app's start in one Robolectric test and prints it instead of asserting: the
 * consent message, then after the guest login every visible non-empty text of MainActivity. The
 * backend replacement lives only for this test and is stopped in finally, even when a step throws.
 */
package com.jalvivan.module_host;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The README's start example of the current app: starts the backend replacement, launches the
 * launcher, agrees to the privacy terms, logs in as a guest and prints what MainActivity shows.
 * Run it with: mvn -q test -Dtest=StartCurrentAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartCurrentAppExample {

    @Test
    public void start() {
        BackendServer server = AppTestSupport.startBackend();
        // Everything after startBackend sits in try, so a failing step still stops the server.
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("Launcher shows: " + ((TextView) consent.findViewById(android.R.id.message)).getText());
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The guest login answers on the main looper; the launcher finishing is the sign that
            // it has started MainActivity.
            AppTestSupport.waitFor("MainActivity", launcher::isFinishing);

            Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
            // The step service must exist before MainActivity is built, so its bind has something
            // to reach.
            AppTestSupport.startStepService();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            StringBuilder screen = new StringBuilder();
            printTexts(main.getWindow().getDecorView(), screen);
            System.out.println("MainActivity shows:" + screen);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first and appends each non-empty text as " [text]"; an invisible
     * or gone view hides its whole subtree, so a visible layout holding "A" and "" adds only "
     * [A]".
     */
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
