package com.jalvivan.libbasecoreui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the app.
 */
public class TimeUtils {

    /**
     * The day of millis as yyyy-MM-dd; the charts match days on its MM-dd end.
     */
    public static String dateString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
