/*
 * Formats epoch-millisecond timestamps as short date, time and range labels, some with Chinese
 * unit and day words, and offers day-boundary and recency checks. Each formatter builds a new
 * SimpleDateFormat per call and each check a new Calendar, so both use the default time zone.
 * Composite formatters such as formatDayTimeRange and formatDateRange reuse the single-value ones.
 * formatRecentTime picks a relative label by comparing elapsed time with the milliseconds since
 * local midnight.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    public static String formatMonthDay(long time) {
        return new SimpleDateFormat("M月d日").format(new Date(time));
    }

    public static String formatSlashDate(long time) {
        return new SimpleDateFormat("M/d").format(new Date(time));
    }

    public static String formatMonthDayDash(long time) {
        return new SimpleDateFormat("MM-dd").format(new Date(time));
    }

    public static String formatShortDate(long time) {
        return new SimpleDateFormat("M.d").format(new Date(time));
    }

    public static String formatFullDate(long time) {
        return new SimpleDateFormat("yyyy.M.d").format(new Date(time));
    }

    public static String formatDateSpan(long start, long end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d");
        return sdf.format(new Date(start)) + " - " + sdf.format(new Date(end));
    }

    /**
     * The end is shown as time only, so the result reads like a same-day range even when end falls
     * on another day.
     */
    public static String formatDateTimeSpan(long start, long end) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy.M.d HH:mm");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        return sdfDate.format(new Date(start)) + "-" + sdfTime.format(new Date(end));
    }

    public static String formatHourMinute(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    public static String formatTimeRange(long start, long end) {
        return String.format("%s-%s", formatTime(start), formatTime(end));
    }

    public static String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return String.format("%s", sdf.format(new Date(time)));
    }

    public static String formatDayAndTime(long time) {
        return String.format("%s %s", formatMonthDay(time), formatTime(time));
    }

    public static String formatDashDateTime(long time) {
        return String.format("%s %s", formatMonthDayDash(time), formatTime(time));
    }

    public static String formatDayTimeRange(long start, long end) {
        return String.format("%s %s-%s", formatMonthDay(start), formatTime(start), formatTime(end));
    }

    /**
     * The start is labelled today, tomorrow (now plus 86,400,000 ms, one day) or a month-day
     * string. A same-day end adds only times, while a later end also adds its M/d date.
     */
    public static String formatDateRange(long start, long end) {
        String datePart;
        long now = System.currentTimeMillis();
        if (isSameDay(System.currentTimeMillis(), start)) {
            datePart = "今天";
        } else if (isSameDay(now + 86400000, start)) {
            datePart = "明天";
        } else {
            datePart = formatMonthDay(start);
        }
        if (isSameDay(start, end)) {
            return datePart + " " + formatTimeRange(start, end);
        } else {
            return datePart + " " + formatHourMinute(start) + "-" + formatSlashDate(end) + " " + formatHourMinute(end);
        }
    }

    /**
     * Splits whole seconds into fields, and the hour field is dropped when zero. For example, 3725
     * gives 1 h, 2 min, 5 s, shown as "01:02:05", while 125 gives "02:05".
     */
    public static String formatClock(long seconds) {
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * Only the largest nonzero unit is shown, plus minutes when hours lead. For example, 5,400,000
     * ms is 5400 s, 90 min and 1 h, giving "1小时30分". 90,000,000 ms reaches 1 day and shows only
     * the day count.
     */
    public static String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (days > 0) {
            return String.format("%d天", days);
        } else if (hours > 0) {
            return String.format("%d小时%d分", hours, minutes % 60);
        } else if (minutes > 0) {
            return String.format("%d分", minutes);
        } else {
            return String.format("%d秒", seconds);
        }
    }

    /**
     * Clamps to the last millisecond of the local calendar day containing time. startOfDay clamps
     * to its first millisecond.
     */
    public static long endOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares year and day-of-year in the default zone, so the result depends on the local
     * calendar day, not on a 24-hour distance.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isWithinLastWeek(long timestamp) {
        long now = System.currentTimeMillis();
        // The window is inclusive at both ends, and future timestamps fail the upper bound.
        long weekAgo = System.currentTimeMillis() - 604800000; // 7 days in milliseconds
        return timestamp >= weekAgo && timestamp <= now;
    }

    public static String formatRecentTime(long time) {
        String timeString;
        // Anything up to one hour old, including future times, gets the just-now label.
        if (System.currentTimeMillis() - time <= 3600000) {
            timeString = "刚刚";
        } else {
            Calendar calendar = Calendar.getInstance();
            // milliseconds elapsed since midnight today
            long today = (calendar.get(Calendar.HOUR_OF_DAY) * 3600 +
                    calendar.get(Calendar.MINUTE) * 60 +
                    calendar.get(Calendar.SECOND)) * 1000;
            long diff = calendar.getTimeInMillis() - time;
            // Each label covers one local calendar day back from midnight. At 10:00, today is
            // 36,000,000 ms, so a time 12 hours earlier (diff 43,200,000) falls in the yesterday
            // bucket. Older times fall back to a month-day label within the same year or a full
            // date otherwise.
            if (diff < today) {
                timeString = "今天  " + DateUtils.formatHourMinute(time);
            } else if (diff < today + 86400000) {
                timeString = "昨天  " + DateUtils.formatHourMinute(time);
            } else if (diff < today + 86400000L * 2) {
                timeString = "两天前  " + DateUtils.formatHourMinute(time);
            } else if (diff < today + 86400000L * 3) {
                timeString = "三天前  " + DateUtils.formatHourMinute(time);
            } else if (DateTimeUtils.isSameYear(time, System.currentTimeMillis())) {
                timeString = DateUtils2.format(time, "M月d日  ") + DateUtils.formatHourMinute(time);
            } else {
                timeString = DateUtils.formatFullDate(time);
            }
        }
        return timeString;
    }

}
