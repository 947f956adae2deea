package com.zenletia.common.util;

import unnamed.DateUtils;

/**
 * Formats play times: a number of seconds as mm:ss, or HH:mm:ss from one hour on (DateUtils.formatClock).
 */
public class TimeFormatUtils {

    public static String formatSeconds(long seconds) {
        return DateUtils.formatClock(seconds);
    }
}
