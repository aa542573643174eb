/*
 * Stands in for TodayStepCounter's com.today.step.lib.TodayStepManager.
 * A small replacement written for this project: only the members the app calls.
 */
package com.today.step.lib;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the step counting service.
 */
public final class TodayStepManager {

    private static final String TAG = "TodayStepManager";

    private TodayStepManager() {
    }

    /**
     * Starts {@link TodayStepService}, which counts steps from the step sensor.
     *
     * @param application the application
     */
    public static void startTodayStepService(Application application) {
        try {
            application.startService(new Intent(application, TodayStepService.class));
        } catch (IllegalStateException | SecurityException e) {
            // Background start limits; the caller also starts and binds the service itself.
            Log.w(TAG, "cannot start the step service now", e);
        }
    }
}
