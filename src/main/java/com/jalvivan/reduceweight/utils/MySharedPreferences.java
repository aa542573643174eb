package com.jalvivan.reduceweight.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file. getValue returns a value of the type of its default; putValue stores
 * by the runtime type of the value, and a null value removes the key.
 */
public class MySharedPreferences {

    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context, String fileName) {
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * A stored value of another type than the default's gives the default.
     */
    public Object getValue(String key, Object defaultValue) {
        try {
            if (defaultValue instanceof Boolean) {
                return mPreferences.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return mPreferences.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return mPreferences.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return mPreferences.getFloat(key, (Float) defaultValue);
            }
            return mPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
