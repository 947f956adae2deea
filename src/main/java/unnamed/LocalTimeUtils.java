package unnamed;

import java.util.Calendar;

/**
 * Local-time helpers of the history lists.
 */
public class LocalTimeUtils {

    /**
     * The time cut down to the midnight (local time) that starts its day.
     */
    public static long compact(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
