// Stand-in for the CalendarView library (com.sch.calendar, not served): told when the shown month changes.
package com.sch.calendar.listener;

import com.sch.calendar.model.CalendarDate;

public interface OnMonthChangedListener {
    void onMonthChanged(CalendarDate date);
}
