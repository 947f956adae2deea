package unnamed;

/**
 * Day boundaries and timestamps of the jingpinban task screens (local time zone).
 */
public class TimeUtils3 {

    /**
     * 00:00 of today, in epoch milliseconds.
     */
    public static long getTodayStart() {
        return DateUtils.startOfDay(System.currentTimeMillis());
    }

    /**
     * A task's time field as an epoch-millisecond timestamp (the task times come in milliseconds).
     */
    public static long toTimestamp(long time) {
        return time;
    }

    /**
     * 00:00 of the day holding the given time, in epoch milliseconds.
     */
    public static long getDayStart(long time) {
        return DateUtils.startOfDay(time);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
