package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.concurrent.TimeUnit;

/**
 * Dates and study durations of the class (jingpinban / jidiban) task and statistics screens.
 * Durations read "1h30min" (hours left out while zero); dates "yyyy.MM.dd".
 */
public final class DateUtils3 {

    private DateUtils3() {
    }

    /** A month heading, as "yyyy年M月". */
    public static String format(long time) {
        return format(time, "yyyy年M月");
    }

    /** A date, as "yyyy.MM.dd". */
    public static String formatDate(long time) {
        return format(time, "yyyy.MM.dd");
    }

    /** A day label, as "MM.dd". */
    public static String formatDay(long time) {
        return format(time, "MM.dd");
    }

    /** A day with its week day, as "M月d日 周一". */
    public static String formatDayTime(long time) {
        return format(time, "M月d日") + " " + DateUtils2.getWeekDay(time);
    }

    /** A moment, as "MM-dd HH:mm". */
    public static String formatTime(long time) {
        return format(time, "MM-dd HH:mm");
    }

    /** A span, as "MM-dd HH:mm-HH:mm" within one day, else both ends as "MM-dd HH:mm". */
    public static String formatInterval(long start, long end) {
        String endPattern = DateTimeUtils.isSameDay(start, end) ? "HH:mm" : "MM-dd HH:mm";
        return formatTime(start) + "-" + format(end, endPattern);
    }

    /** A duration in seconds, as "1小时30分钟". */
    public static String formatDuration(long seconds) {
        return formatDuration(TimeUnit.SECONDS.toMillis(seconds), "小时", "分钟");
    }

    /** A duration in milliseconds, whole hours and minutes with the given units: "1h30min". */
    public static String formatDuration(long millis, String hourUnit, String minuteUnit) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        return hours > 0 ? hours + hourUnit + minutes + minuteUnit : minutes + minuteUnit;
    }

    /** A duration in milliseconds, as "1h30min". */
    public static String formatMillis(long millis) {
        return formatDuration(millis, "h", "min");
    }

    /** A duration in seconds, as "1h30min". */
    public static String formatSeconds(long seconds) {
        return formatMillis(TimeUnit.SECONDS.toMillis(seconds));
    }

    /** A statistic value with its numbers set in bold, e.g. the "1" and "30" of "1h30min". */
    public static CharSequence formatValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        SpannableString text = new SpannableString(value);
        int i = 0;
        while (i < value.length()) {
            if (!Character.isDigit(value.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < value.length() && (Character.isDigit(value.charAt(i)) || value.charAt(i) == '.')) {
                i++;
            }
            text.setSpan(new StyleSpan(Typeface.BOLD), start, i, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static String format(long time, String pattern) {
        return DateTimeUtils.formatTime(time, pattern);
    }
}
