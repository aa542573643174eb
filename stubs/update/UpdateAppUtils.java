/*
 * Stands in for UpdateAppUtils 2.x's (teprinciple) update.UpdateAppUtils.
 * A small replacement written for this project: only the members the app calls. Downloading
 * the new APK needs an update server, so the dialog's update button only closes the dialog.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Shows an "update available" dialog, made from the custom layout of {@link UiConfig}, over the
 * resumed activity. Configured through {@link #getInstance()}'s chained calls and shown with
 * {@link #update()}.
 */
public class UpdateAppUtils {

    private static UpdateAppUtils sInstance;

    private UiConfig mUiConfig;
    private UpdateConfig mUpdateConfig;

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
        return sInstance;
    }

    /**
     * Sets the address of the new APK; nothing downloads it here.
     *
     * @param apkUrl the APK address
     * @return this instance
     */
    public UpdateAppUtils apkUrl(String apkUrl) {
        return this;
    }

    /**
     * Sets how the dialog looks.
     *
     * @param uiConfig the UI settings
     * @return this instance
     */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        mUiConfig = uiConfig;
        return this;
    }

    /**
     * Sets how the update behaves.
     *
     * @param updateConfig the update settings
     * @return this instance
     */
    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        mUpdateConfig = updateConfig;
        return this;
    }

    /** Shows the update dialog over the resumed activity; does nothing when there is none. */
    public void update() {
        Activity activity = resumedActivity();
        if (activity == null) {
            return;
        }
        boolean force = mUpdateConfig.getForce();
        View content = LayoutInflater.from(activity).inflate(mUiConfig.getCustomLayoutId(), null);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setCancelable(!force)
                .create();
        ((TextView) findById(content, "tv_update_title")).setText("发现新版本");
        ((TextView) findById(content, "tv_update_content")).setText("新版本已发布，是否立即更新？");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        findById(content, "btn_update_sure").setOnClickListener(close);
        View cancel = findById(content, "btn_update_cancel");
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(close);
        dialog.show();
    }

    /**
     * The resumed activity of this process, or null. The app calls {@link #getInstance()} without
     * a context and only after its activity has resumed, so an activity tracker registered then
     * would never have seen it; the process's own activity records are read instead.
     */
    private static Activity resumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            for (Object record : ((Map<?, ?>) field(thread, "mActivities")).values()) {
                Activity activity = (Activity) field(record, "activity");
                if (!(Boolean) field(record, "paused") && !activity.isFinishing()) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Records this Android version does not have: no dialog.
        }
        return null;
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static View findById(View root, String name) {
        return root.findViewById(root.getResources().getIdentifier(name, "id",
                root.getContext().getPackageName()));
    }
}
