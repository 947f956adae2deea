package com.zenletia.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the kc app's times (milliseconds) with a date pattern; callers pass the time and the
 * pattern in either order.
 */
public class CountDownFormatter {

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String format(String pattern, long time) {
        return format(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(String pattern, long time) {
        return format(time, pattern);
    }

    /**
     * A lesson's time: its day and start, then its end time, e.g. "03.12 19:00-21:00". Type 1
     * (the course outline's form) writes it so; other types write the end's day too.
     */
    public static String formatTimeRange(long begin, long finish, int type) {
        return format(begin, "MM.dd HH:mm") + "-" + format(finish, type == 1 ? "HH:mm" : "MM.dd HH:mm");
    }

    /**
     * The time left from now to end, as "HH:mm:ss", with the whole days in front ("2天 03:04:05")
     * when withDays is set; "00:00:00" once end has passed.
     */
    public static String formatCountDown(long now, long end, boolean withDays) {
        long left = Math.max(0L, end - now) / 1000L;
        long days = left / 86400L;
        long hours = withDays ? (left % 86400L) / 3600L : left / 3600L;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, (left % 3600L) / 60L, left % 60L);
        return withDays && days > 0 ? days + "天 " + time : time;
    }

    /** A course's dates and lesson count, e.g. "03.01-04.30 共24课时". */
    public static String formatCourseDate(Long begin, Long finish, Integer lessonCount) {
        String dates = begin == null || finish == null ? "" : format(begin, "MM.dd") + "-" + format(finish, "MM.dd");
        return lessonCount == null ? dates : dates + " 共" + lessonCount + "课时";
    }
}
