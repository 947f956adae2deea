package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats.
 */
public class DateFormatter {

    /**
     * Month, day and time of a lecture's start, e.g. "12月16日 19:30".
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
}
