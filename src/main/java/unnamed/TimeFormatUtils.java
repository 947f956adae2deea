package unnamed;

/**
 * Time texts of the IM screens (group file and notice update times).
 */
public class TimeFormatUtils {

    /** A millisecond time as "yyyy-MM-dd HH:mm" in the device's zone. */
    public static String format(long time) {
        return TimeFormatter.formatDateTime(time);
    }

    /** A duration in milliseconds as whole hours and minutes: "1小时30分钟", "45分钟". */
    public static String formatDuration(long millis) {
        return DateUtils3.formatDuration(millis, "小时", "分钟");
    }
}
