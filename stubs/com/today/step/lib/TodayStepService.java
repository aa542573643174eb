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

    /** Action of the broadcast sent when the notification is clicked. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.today.step.lib.NOTIFICATION_CLICK";

    private static final String TAG = "TodayStepService";
    private static final String PREFS = "com.today.step.lib.TodayStepService";
    private static final String KEY_DATE = "date";
    private static final String KEY_STEPS = "steps";
    private static final String KEY_COUNTER = "counter";
    private static final String CHANNEL_ID = "today_step";
    private static final int NOTIFICATION_ID = 10001;

    private SharedPreferences mPrefs;
    private SensorManager mSensorManager;
    private int mSensorType = -1;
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        registerSensor();
        showNotification(true);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        registerSensor();
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        mSensorType = -1;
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
        int type = event.sensor != null ? event.sensor.getType() : mSensorType;
        synchronized (this) {
            rollDay();
            if (type == Sensor.TYPE_STEP_COUNTER) {
                if (event.values == null || event.values.length == 0) {
                    return;
                }
                float counter = event.values[0];
                if (mLastCounter >= 0f) {
                    // A counter below the last one was reset by a reboot and counts from 0.
                    float rise = counter >= mLastCounter ? counter - mLastCounter : counter;
                    mTodaySteps += Math.round(rise);
                }
                mLastCounter = counter;
            } else if (type == Sensor.TYPE_STEP_DETECTOR) {
                mTodaySteps++;
            } else {
                return;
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

    /** Starts listening to the step counter, or else the step detector, once. */
    private void registerSensor() {
        if (mSensorType != -1) {
            return;
        }
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager == null) {
                return;
            }
        }
        int[] types = {Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_STEP_DETECTOR};
        for (int type : types) {
            Sensor sensor = mSensorManager.getDefaultSensor(type);
            if (sensor != null
                    && mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                mSensorType = type;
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
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "今日步数",
                    NotificationManager.IMPORTANCE_LOW));
        }
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon
                : android.R.drawable.ic_dialog_info;
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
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

    /**
     * The notification's click: a broadcast to the app's receiver that extends
     * BaseClickBroadcast, or opening the app when it has none.
     */
    private PendingIntent clickIntent() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        String receiver = findClickReceiver();
        if (receiver != null) {
            Intent intent = new Intent(ACTION_NOTIFICATION_CLICK).setClassName(getPackageName(), receiver);
            return PendingIntent.getBroadcast(this, 0, intent, flags);
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch == null) {
            launch = new Intent().setPackage(getPackageName());
        }
        return PendingIntent.getActivity(this, 0, launch, flags);
    }

    /** Returns the class name of the app's receiver that extends BaseClickBroadcast, or null. */
    private String findClickReceiver() {
        try {
            PackageInfo info = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return null;
            }
            for (ActivityInfo receiver : info.receivers) {
                try {
                    Class<?> type = Class.forName(receiver.name, false, getClassLoader());
                    if (BaseClickBroadcast.class.isAssignableFrom(type)) {
                        return receiver.name;
                    }
                } catch (ClassNotFoundException e) {
                    // Not one of this app's classes.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "cannot read the app's receivers", e);
        }
        return null;
    }
}
