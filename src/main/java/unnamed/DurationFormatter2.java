package unnamed;

import java.util.Calendar;

/**
 * Midnight (local time) of today and of the two days before, the keys the history list's date rows
 * are compared with.
 */
public class DurationFormatter2 {

    public static long getToday() {
        return LocalTimeUtils.compact(System.currentTimeMillis());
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
}
