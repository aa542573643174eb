package com.jalvivan.module_host;

import static org.junit.Assert.fail;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.manager.ReduceWeightDbManager;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tank.libdatarepository.manager.RepositoryManager;
import com.today.step.lib.TodayStepService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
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
        System.setProperty(RepositoryManager.BASE_URL_PROPERTY, server.start(0));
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
     * Creates the step service and lets the app's bindService reach it, as the system would; the
     * step counter sensor is there to feed it. Returns the sensor.
     */
    public static Sensor startStepService() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Shadows.shadowOf(sensorManager).addSensor(sensor);
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), service.onBind(new Intent(app, TodayStepService.class)));
        return sensor;
    }

    /**
     * Sends one reading of the step counter sensor (the steps since the device booted).
     */
    public static void sendSteps(Sensor sensor, float stepsSinceBoot) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{stepsSinceBoot}).build());
    }

    /**
     * Robolectric gives each test a new Application and restarts the clock, but keeps static state:
     * this puts back what a new process has: no user, no device id. The double-tap guard has seen no tap, and ARouter,
     * which keeps the Application of its first start, starts activities from this one.
     */
    public static void freshProcess() {
        UserInfoUtils.getInstance().setUserInfo(null);
        AppConfigInfo.UNIQUE_ID = null;
        try {
            Field lastTime = PublicFunction.class.getDeclaredField("lastTime");
            lastTime.setAccessible(true);
            lastTime.setLong(null, Long.MIN_VALUE / 2);
            Field db = ReduceWeightDbManager.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
