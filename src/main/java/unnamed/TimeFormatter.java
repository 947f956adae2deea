package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Times of posts, comments, notices and updates as shown in lists. format(long) reads relative to
 * now: under a minute "刚刚", under an hour "N分钟前", today "HH:mm", this year "MM-dd", else
 * "yyyy-MM-dd"; a time still to come (an exam's start) as "MM-dd HH:mm".
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long time) {
        long elapse = System.currentTimeMillis() - time;
        if (elapse < 0) {
            return formatTime(time);
        }
        if (elapse < TimeUnit.MINUTES.toMillis(1)) {
            return "刚刚";
        }
        if (elapse < TimeUnit.HOURS.toMillis(1)) {
            return (elapse / TimeUnit.MINUTES.toMillis(1)) + "分钟前";
        }
        long now = System.currentTimeMillis();
        if (DateTimeUtils.isSameDay(now, time)) {
            return DateTimeUtils.formatTime(time, "HH:mm");
        }
        return DateTimeUtils.formatTime(time, DateTimeUtils.isSameYear(now, time) ? "MM-dd" : "yyyy-MM-dd");
    }

    public static String format(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /** Month, day and clock time, as "MM-dd HH:mm". */
    public static String formatTime(long time) {
        return DateTimeUtils.formatTime(time, "MM-dd HH:mm");
    }

    /** Full date and clock time, as "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(long time) {
        return DateTimeUtils.formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /** The date alone, as "yyyy-MM-dd". */
    public static String formatDate(long time) {
        return DateTimeUtils.formatTime(time, "yyyy-MM-dd");
    }
}
