package com.zenletia.galtabex.common.ui.widget.calendar;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;

/**
 * Date helpers of the kc calendar.
 */
public class CalendarHelper {

    /** Whether the two dates fall on the same day (year, month and day). */
    public static boolean equalsForDay(DateTime a, DateTime b) {
        return a.isSameDayAs(b);
    }

    /** The first moment of the given day (month 1..12). */
    public static DateTime createDateTime(int year, int month, int day) {
        return new DateTime(year, month, day, 0, 0, 0, 0);
    }

    /**
     * The days a month page shows: the days of the month (1..12) in whole weeks that start on
     * startDayOfWeek (date4j weekday, 1 = Sunday), so the first week begins with the end of the
     * previous month; padToWeekEnd fills the last week with the next month's first days, and
     * sixWeeksInCalendar keeps on until six weeks (42 days) stand.
     */
    public static ArrayList<DateTime> getFullWeeks(int month, int year, int startDayOfWeek,
                                                   boolean sixWeeksInCalendar, boolean padToWeekEnd) {
        ArrayList<DateTime> days = new ArrayList<>();
        DateTime first = createDateTime(year, month, 1);
        DateTime last = first.getEndOfMonth().getStartOfDay();
        int lead = (first.getWeekDay() - startDayOfWeek + 7) % 7;
        for (int i = lead; i > 0; i--) {
            days.add(first.minusDays(i));
        }
        for (int i = 0; i < first.getNumDaysInMonth(); i++) {
            days.add(first.plusDays(i));
        }
        DateTime next = last.plusDays(1);
        if (padToWeekEnd) {
            while (days.size() % 7 != 0) {
                days.add(next);
                next = next.plusDays(1);
            }
        }
        if (sixWeeksInCalendar) {
            while (days.size() < 42) {
                days.add(next);
                next = next.plusDays(1);
            }
        }
        return days;
    }
}
