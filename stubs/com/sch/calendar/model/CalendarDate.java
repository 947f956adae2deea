// Stand-in for the CalendarView library (com.sch.calendar, not served): a day of the calendar,
// month zero-based as java.util.Calendar counts it.
package com.sch.calendar.model;

public class CalendarDate {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public CalendarDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
