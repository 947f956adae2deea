package unnamed;

import java.util.Calendar;

/**
 * Report weeks are encoded as the yyyyMMdd of their first day, e.g. 20240304.
 */
public class WeekUtils {

    /** The week's first day, at midnight. */
    public static Calendar toCalendar(int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(week / 10000, week / 100 % 100 - 1, week % 100);
        return calendar;
    }
}
