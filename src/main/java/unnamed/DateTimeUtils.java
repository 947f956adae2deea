/*
 * Static helpers that turn epoch milliseconds or durations into display strings and compare the
 * calendar fields of two instants. The SimpleDateFormat and Calendar based helpers use the
 * device's default time zone and locale, so their results depend on where the code runs.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    /*输入时间戳，返回格式化的时间。
    例如：格式化HH：mm    如：19:32*/
    public static String formatTime(long millis, String pattern) {
        String timeString;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(millis);
        timeString = simpleDateFormat.format(date);
        return timeString;
    }

    /**
     * Appends only the units that reach their threshold, largest first, and carries each remainder
     * to the next step. For example, 90061000 ms gives 1天1小时1分1秒, 3600500 ms gives 1小时, and
     * anything under 1000 ms gives an empty string.
     */
    public static String formatDurationChinese(long millis) {
        String durationTime = "";
        // 大于一天，换算成天、小时、分钟、秒
        if (millis >= 86400000) {
            durationTime += String.format("%s天", (int) Math.floor(millis / 86400000));
            millis %= 86400000;
        }
        // 大于一小时，换算成小时、分钟、秒
        if (millis >= 3600000) {
            durationTime += String.format("%s小时", (int) Math.floor(millis / 3600000));
            millis %= 3600000;
        }
        // 大于分钟，换算成分、秒
        if (millis >= 60000) {
            durationTime += String.format("%s分", (int) Math.floor(millis / 60000));
            millis %= 60000;
        }
        // 大于秒、换算秒
        if (millis >= 1000) {
            durationTime += String.format("%s秒", (int) Math.floor(millis / 1000));
        }

        return durationTime;
    }

    /**
     * The input is seconds, not milliseconds, and minutes are never wrapped into hours. For
     * example, 125 gives 02:05 and 3725 gives 62:05.
     */
    public static String formatMinutesSeconds(long seconds) {
        long sec = seconds % 60;
        long min = seconds / 60;
        return String.format("%02d:%02d", min, sec);
    }

    /**
     * Pads month and day to two digits, unlike formatShortDate, which prints them unpadded.
     */
    public static String formatDateDots(long datetime) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(datetime));
    }

    public static String formatShortDate(long date) {
        return new SimpleDateFormat("yyyy.M.d").format(new Date(date));
    }

    public static String formatDateMinute(long datetime) {
        return new SimpleDateFormat("yyyy.M.d HH:mm").format(new Date(datetime));
    }

    /**
     * Compares year, month and day of month in the default time zone. Two instants a few minutes
     * apart can therefore differ across midnight, and the same pair can give a different answer on
     * a device in another zone.
     */
    public static boolean isSameDay(long t1, long t2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameMonth(long t1, long t2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    public static boolean isSameYear(long t1, long t2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public static String formatClock(long duration) {
        return formatClockOptionalHours(duration, false);
    }

    /**
     * Truncates to whole seconds, then splits them into hours, minutes and seconds. For example,
     * 3725000 ms gives 3725 s, which is hour 1, minute 2, second 5, so 01:02:05. 125000 ms gives
     * 02:05 unless alwaysShowHours forces 00:02:05.
     */
    public static String formatClockOptionalHours(long duration, boolean alwaysShowHours) {
        long sec = duration / 1000;
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        sec %= 60;
        if (!alwaysShowHours && hour <= 0) {
            return String.format("%02d:%02d", min, sec);
        } else {
            return String.format("%02d:%02d:%02d", hour, min, sec);
        }
    }

    public static String formatHourMinute(long time) {
        return formatTime(time, "HH:mm");
    }

    /**
     * Truncates at each division, so 119999 ms gives 1.
     */
    public static long toMinutes(long millis) {
        return millis / 1000 / 60;
    }
}
