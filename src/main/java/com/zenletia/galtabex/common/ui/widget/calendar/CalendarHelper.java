package com.zenletia.galtabex.common.ui.widget.calendar;

import hirondelle.date4j.DateTime;

/**
 * Date helpers of the kc calendar.
 */
public class CalendarHelper {

    /** Whether the two dates fall on the same day (year, month and day). */
    public static boolean equalsForDay(DateTime a, DateTime b) {
        return a.isSameDayAs(b);
    }
}
