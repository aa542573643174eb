package com.jalvivan.module_host;

import static org.junit.Assert.fail;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend replacement for a test and points the app at it; waits for answers that
 * arrive on the main looper.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static BackendServer startBackend() {
        BackendServer server = new BackendServer();
        System.setProperty("backend.url", server.start(0));
        return server;
    }

    /**
     * The state after the user agreed to the privacy terms on an earlier start: the Application's
     * onCreate then runs initThirdSdk itself.
     */
    public static void agreeOnEarlierStart() {
        PrivacyConstantsUtils.setAgreed();
        ((BaseApplication) RuntimeEnvironment.getApplication()).initThirdSdk();
    }

    /**
     * Runs the main looper until condition holds, for at most ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}
