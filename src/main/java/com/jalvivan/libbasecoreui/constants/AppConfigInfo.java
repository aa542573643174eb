package com.jalvivan.libbasecoreui.constants;

/**
 * The app's settings, filled in by the Application at start.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    /** The device's identifier, set once the user has agreed to the privacy terms. */
    public static String UNIQUE_ID;
}
