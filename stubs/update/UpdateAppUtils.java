/*
 * Stands in for UpdateAppUtils 2.x's (teprinciple) update.UpdateAppUtils.
 * A small replacement written for this project: only the members the app calls. Downloading
 * the new APK needs an update server, so the dialog's update button only closes the dialog.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Shows an "update available" dialog over the activity in front. Configured through
 * {@link #getInstance()}'s chained calls and shown with {@link #update()}.
 */
public class UpdateAppUtils {

    private static final String TAG = "UpdateAppUtils";
    private static final String TITLE = "发现新版本";
    private static final String CONTENT = "新版本已发布，是否立即更新？";

    private static UpdateAppUtils sInstance;

    private String mApkUrl;
    private UiConfig mUiConfig = new UiConfig();
    private UpdateConfig mUpdateConfig = new UpdateConfig();
    private Application mApplication;
    private Activity mResumedActivity;

    private UpdateAppUtils() {
    }

    /**
     * Returns the single instance.
     *
     * @return the instance
     */
    public static synchronized UpdateAppUtils getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateAppUtils();
        }
        sInstance.trackActivities();
        return sInstance;
    }

    /** Starts following which activity is resumed, once per application object. */
    private void trackActivities() {
        Application app = currentApplication();
        if (app != null && app != mApplication) {
            mApplication = app;
            mResumedActivity = null;
            app.registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        }
    }

    /**
     * Sets the address of the new APK.
     *
     * @param apkUrl the APK address
     * @return this instance
     */
    public UpdateAppUtils apkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    /**
     * Sets how the dialog looks.
     *
     * @param uiConfig the UI settings
     * @return this instance
     */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        mUiConfig = uiConfig == null ? new UiConfig() : uiConfig;
        return this;
    }

    /**
     * Sets how the update behaves.
     *
     * @param updateConfig the update settings
     * @return this instance
     */
    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        mUpdateConfig = updateConfig == null ? new UpdateConfig() : updateConfig;
        return this;
    }

    /** Shows the update dialog over the activity in front; does nothing when there is none. */
    public void update() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            });
            return;
        }
        Activity activity = frontActivity();
        if (activity == null) {
            Log.w(TAG, "no activity to show the update dialog for " + mApkUrl);
            return;
        }
        boolean force = mUpdateConfig.getForce();
        Integer layoutId = mUiConfig.getCustomLayoutId();
        if (UiConfig.CUSTOM.equals(mUiConfig.getUiType()) && layoutId != null && layoutId != 0) {
            showCustomDialog(activity, layoutId, force);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(TITLE)
                    .setMessage(CONTENT)
                    .setCancelable(!force)
                    .setPositiveButton("立即更新", null);
            if (!force) {
                builder.setNegativeButton("暂不更新", null);
            }
            builder.show();
        }
    }

    private void showCustomDialog(Activity activity, int layoutId, boolean force) {
        View content = LayoutInflater.from(activity).inflate(layoutId, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setCancelable(!force)
                .create();
        TextView title = findById(content, "tv_update_title");
        if (title != null) {
            title.setText(TITLE);
        }
        TextView text = findById(content, "tv_update_content");
        if (text != null) {
            text.setText(CONTENT);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        View sure = findById(content, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(close);
        }
        View cancel = findById(content, "btn_update_cancel");
        if (cancel != null) {
            cancel.setVisibility(force ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(close);
        }
        dialog.show();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findById(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    /** The resumed activity, else one the process holds that is not finishing. */
    private Activity frontActivity() {
        if (mResumedActivity != null && !mResumedActivity.isFinishing()) {
            return mResumedActivity;
        }
        // The tracker starts with the first use, so look at the activities the process holds.
        Activity fallback = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            for (Object record : records.values()) {
                Activity activity = (Activity) readField(record, "activity");
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                if (Boolean.FALSE.equals(readField(record, "paused")) && activity.hasWindowFocus()) {
                    return activity;
                }
                if (fallback == null || activity.hasWindowFocus()) {
                    fallback = activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot look up the activities", e);
        }
        return fallback;
    }

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot find the application", e);
            return null;
        }
    }

    /** Keeps the activity that is resumed, if any. */
    private final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mResumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mResumedActivity == activity) {
                mResumedActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mResumedActivity == activity) {
                mResumedActivity = null;
            }
        }
    }
}
