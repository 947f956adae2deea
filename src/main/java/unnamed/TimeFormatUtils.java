package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the IM screens (group file and notice update times).
 */
public class TimeFormatUtils {

    /** A millisecond time as "yyyy-MM-dd HH:mm" in the device's zone. */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
