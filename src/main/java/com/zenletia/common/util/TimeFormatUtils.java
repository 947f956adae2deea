package com.zenletia.common.util;

import java.util.Locale;

/**
 * Formats play times: a number of seconds as mm:ss, or HH:mm:ss from one hour on.
 */
public class TimeFormatUtils {

    public static String formatSeconds(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
