// Stand-in for the CalendarView library (com.sch.calendar, not served): binds the app's data onto
// each day cell (inflated from dayLayout) of a CalendarView's month grid.
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.CalendarView;
import com.sch.calendar.model.CalendarDate;

public abstract class VagueAdapter<T> {
    private final int dayLayout;
    private T data;
    private CalendarView calendarView;

    public VagueAdapter(int dayLayout) {
        this.dayLayout = dayLayout;
    }

    public int getDayLayout() {
        return dayLayout;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void attach(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /** Binds every day cell of the shown month again. */
    public void notifyDataSetChanged() {
        if (calendarView != null) {
            calendarView.refresh();
        }
    }

    public abstract void onBindVague(View itemView, int year, int month, int dayOfMonth);

    public abstract void flagToday(View todayView);

    public abstract void flagNotToday(View dayView, CalendarDate date);
}
