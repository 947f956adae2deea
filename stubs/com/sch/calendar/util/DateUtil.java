// Stand-in for the CalendarView library (com.sch.calendar, not served): today as a CalendarDate.
package com.sch.calendar.util;

import com.sch.calendar.model.CalendarDate;

import java.util.Calendar;

public class DateUtil {
    public static CalendarDate today() {
        Calendar c = Calendar.getInstance();
        return new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }
}
