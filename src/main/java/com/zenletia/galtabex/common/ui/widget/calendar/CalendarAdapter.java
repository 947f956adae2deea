/*
 * Adapter of date cells that remembers which month is on show, so isCurrMonthDay can tell that
 * month's days from padding days of neighbouring months.
 */
package com.zenletia.galtabex.common.ui.widget.calendar;

import android.content.Context;

import com.exitedcode.superadapter.databinding.DataBindingAdapter;

import hirondelle.date4j.DateTime;

public abstract class CalendarAdapter extends DataBindingAdapter<DateTime> {

    private static final String TAG = "CalendarAdapter";

    private DateTime mCurrDate;


    public CalendarAdapter(Context context) {
        super(context);
    }

    public boolean isCurrMonthDay(DateTime day) {

        // Only year and month are compared; setCurrMonth must be called first, as a null mCurrDate
        // throws here.
        return mCurrDate.getYear().equals(day.getYear()) && mCurrDate.getMonth().equals(day.getMonth());
    }

    public void setCurrMonth(DateTime mCurrDate) {
        this.mCurrDate = mCurrDate;
    }

}
