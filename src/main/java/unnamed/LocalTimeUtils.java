package unnamed;

import java.util.Calendar;

/**
 * Local-time helpers of the history lists: a time's day start, and the day starts of today and of
 * the two days before, which the date rows are compared with.
 */
public class LocalTimeUtils {

    public static long getToday() {
        return compact(System.currentTimeMillis());
    }

    public static long getYesterday() {
        return daysBefore(1);
    }

    public static long getDayBeforeYesterday() {
        return daysBefore(2);
    }

    private static long daysBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getToday());
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * The time cut down to the midnight (local time) that starts its day.
     */
    public static long compact(long timeMillis) {
        return DateUtils.startOfDay(timeMillis);
    }
}
