// Stand-in for the CalendarView library (com.sch.calendar, not served): formats a day (month
// zero-based) with a SimpleDateFormat pattern.
package com.sch.calendar.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatUtils {
    public static String format(int year, int month, int dayOfMonth, String pattern) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, dayOfMonth);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }
}
