/*
 * Formats two epoch-millisecond times as a dotted date range, optionally followed by a label.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateRangeFormatter {
    public static String formatDateRange(long startTime, long endTime){
        // The pattern has no zero padding on month or day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d");
        return String.format("%s - %s", dateFormat.format(new Date(startTime)), dateFormat.format(new Date(endTime)));
    }

    public static CharSequence formatDateRangeWithLabel(long startTime, long endTime, String label){
        String range = formatDateRange(startTime, endTime);
        // A null or empty label returns the bare range; otherwise the label follows a middle dot.
        if (TextUtils.isEmpty(label)){
            return range;
        }
        return String.format("%s · %s", range, label);
    }
}
