/*
 * Wraps one private SharedPreferences file with typed save, get and remove helpers. Every call
 * looks the file up again through BaseApplication, so none can run before the Application's
 * onCreate has set its instance. Writes use apply, which updates memory at once and writes to disk
 * in the background.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivan.libbasecoreui.BaseApplication;

/**
 * Key-value storage of the app. MMKV ships only Android native code, so the values are kept in
 * SharedPreferences.
 */
public class MmkvUtils {
    private static final String FILE_NAME = "mmkv";

    /**
     * The platform caches preferences by name, so this repeated lookup returns the same object
     * rather than reopening the file.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Reading a key saved with a different type throws ClassCastException instead of returning the
     * default.
     */
    public static int get(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
