package unnamed;

/**
 * Time texts of the IM screens (group file and notice update times).
 */
public class TimeFormatUtils {

    /** A millisecond time as "yyyy-MM-dd HH:mm" in the device's zone. */
    public static String format(long time) {
        return TimeFormatter.formatDateTime(time);
    }
}
