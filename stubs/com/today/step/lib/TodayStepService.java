/*
 * Stands in for TodayStepCounter's com.today.step.lib.TodayStepService.
 * A small replacement written for this project: it counts the Android step sensor's events.
 */
package com.today.step.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the device's step sensor and serves the count to bound clients
 * through {@link ISportStepInterface}.
 *
 * <p>It listens to {@link Sensor#TYPE_STEP_COUNTER} when the device has one (today's steps grow
 * by the rise of the counter between two events; the first event only sets the starting point),
 * otherwise to {@link Sensor#TYPE_STEP_DETECTOR} (each event is one step). The count starts again
 * at 0 on a new day and is kept in SharedPreferences across restarts.
 *
 * <p>It runs as a foreground service with a notification showing today's steps; a click on the
 * notification sends a broadcast to the app's receiver that extends {@link BaseClickBroadcast}.
 */
public class TodayStepService extends Service implements SensorEventListener {

    private static final String TAG = "TodayStepService";
    private static final String PREFS = "com.today.step.lib.TodayStepService";
    private static final String KEY_DATE = "date";
    private static final String KEY_STEPS = "steps";
    private static final String KEY_COUNTER = "counter";
    private static final String CHANNEL_ID = "today_step";
    private static final int NOTIFICATION_ID = 10001;

    private SharedPreferences mPrefs;
    private SensorManager mSensorManager;
    private String mDate;
    private int mTodaySteps;
    private float mLastCounter = -1f;

    private final ISportStepInterface.Stub mBinder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return currentSteps();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPrefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mDate = mPrefs.getString(KEY_DATE, today());
        mTodaySteps = mPrefs.getInt(KEY_STEPS, 0);
        mLastCounter = mPrefs.getFloat(KEY_COUNTER, -1f);
        rollDay();
        registerSensor();
        showNotification(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mSensorManager.unregisterListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForegroundLegacy();
        }
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    private void stopForegroundLegacy() {
        stopForeground(true);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            rollDay();
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                float counter = event.values[0];
                if (mLastCounter >= 0f) {
                    // A counter below the last one was reset by a reboot and counts from 0.
                    float rise = counter >= mLastCounter ? counter - mLastCounter : counter;
                    mTodaySteps += Math.round(rise);
                }
                mLastCounter = counter;
            } else {
                // The step detector: one event per step.
                mTodaySteps++;
            }
            save();
        }
        showNotification(false);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Returns today's steps, starting a new count when the day has changed. */
    private synchronized int currentSteps() {
        if (rollDay()) {
            save();
        }
        return mTodaySteps;
    }

    /** Starts listening to the step counter, or else the step detector. */
    private void registerSensor() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        int[] types = {Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_STEP_DETECTOR};
        for (int type : types) {
            Sensor sensor = mSensorManager.getDefaultSensor(type);
            if (sensor != null
                    && mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                return;
            }
        }
        Log.w(TAG, "this device has no step sensor");
    }

    /** Moves the count to today when the date has changed; returns whether it did. */
    private boolean rollDay() {
        String today = today();
        if (today.equals(mDate)) {
            return false;
        }
        mDate = today;
        mTodaySteps = 0;
        return true;
    }

    private void save() {
        mPrefs.edit()
                .putString(KEY_DATE, mDate)
                .putInt(KEY_STEPS, mTodaySteps)
                .putFloat(KEY_COUNTER, mLastCounter)
                .apply();
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    /** Shows or updates the notification; the first time it makes the service a foreground one. */
    private void showNotification(boolean foreground) {
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "今日步数",
                    NotificationManager.IMPORTANCE_LOW));
        }
        // The app's manifest names no icon.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("今日步数：" + currentSteps() + " 步")
                .setContentIntent(clickIntent())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
        if (foreground) {
            try {
                startForeground(NOTIFICATION_ID, notification);
                return;
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot run in the foreground", e);
            }
        }
        manager.notify(NOTIFICATION_ID, notification);
    }

    /** The notification's click: a broadcast to the app's receiver that extends BaseClickBroadcast. */
    private PendingIntent clickIntent() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        Intent intent = new Intent().setClassName(getPackageName(), findClickReceiver());
        return PendingIntent.getBroadcast(this, 0, intent, flags);
    }

    /** Returns the class name of the app's receiver that extends BaseClickBroadcast. */
    private String findClickReceiver() {
        try {
            PackageInfo info = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS);
            for (ActivityInfo receiver : info.receivers) {
                if (BaseClickBroadcast.class.isAssignableFrom(
                        Class.forName(receiver.name, false, getClassLoader()))) {
                    return receiver.name;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("the app declares no BaseClickBroadcast receiver");
    }
}
