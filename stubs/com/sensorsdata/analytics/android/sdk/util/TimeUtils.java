// Stands in for com.sensorsdata.analytics.android.sdk.util.TimeUtils (SensorsAnalyticsSDK, not served).
package com.sensorsdata.analytics.android.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** The time in milliseconds written with the pattern, in the default time zone. */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
}
