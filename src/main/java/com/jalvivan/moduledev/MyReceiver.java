/*
 * Handles any broadcast by opening MainActivity in a new task, clearing activities above it, but
 * only when MyApplication reports no started activity.
 */
package com.jalvivan.moduledev;

import android.content.Context;
import android.content.Intent;

import com.jalvivan.module_host.activity.MainActivity;
import com.today.step.lib.BaseClickBroadcast;

public class MyReceiver extends BaseClickBroadcast {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!MyApplication.getApplication().isForeground()) {
            Intent intentLoad = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because a receiver's context has no activity task. CLEAR_TOP
            // brings an existing MainActivity forward instead of stacking another one.
            intentLoad.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intentLoad);
        }
    }
}
