package com.jalvivan.libbasecoreui.baseswitch;

import android.os.SystemClock;

/**
 * Guards actions against a fast second tap.
 */
public class PublicFunction {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastTime = -MIN_INTERVAL_MS;

    /**
     * True unless the last allowed action was less than half a second ago.
     */
    public static synchronized boolean checkCanNext() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
