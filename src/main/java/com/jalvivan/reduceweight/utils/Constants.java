package com.jalvivan.reduceweight.utils;

import android.content.Context;

import com.tank.libdatarepository.manager.RepositoryManager;

import java.io.File;

/**
 * Network settings. The backend address is the system property "backend.url" (tests and the start
 * examples point it at the backend replacement they start), with a localhost default.
 */
public class Constants {

    /**
     * The default of the setting, the backend on this machine.
     */
    public static final String Formal_BASE_URL = RepositoryManager.DEFAULT_BASE_URL;

    /**
     * The setting as read when this class was loaded.
     */
    public static final String BASE_URL = getBaseUrl();

    public static final String NET_ERROR = "网络连接失败，请检查网络设置";

    /**
     * The setting as it is now, the same for both versions of the app; RetrofitUtils reads it on
     * every use, so a test may change the property between runs.
     */
    public static String getBaseUrl() {
        return RepositoryManager.getBaseUrl();
    }

    /**
     * The app's cache folder, created when missing: the external one when there is one, else the
     * internal one.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
