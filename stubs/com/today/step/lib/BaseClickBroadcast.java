/*
 * Stands in for TodayStepCounter's com.today.step.lib.BaseClickBroadcast.
 * A small replacement written for this project.
 */
package com.today.step.lib;

import android.content.BroadcastReceiver;

/**
 * Base of the app's receiver for clicks on the step notification. The step service sends its
 * click broadcast to the app's receiver that extends this class.
 */
public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
