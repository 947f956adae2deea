/*
 * Lets the user pick a calendar date between two timestamps using three linked NumberPickers for
 * year, month and day. setRange splits the bounds into fields, setupPickers applies the year
 * bounds and attaches listeners, and setShowDate places the initial selection. setRange must run
 * before the other two, because they read the min and max fields it fills. Each picker change runs
 * updatePickers, which narrows the month and day bounds to what the chosen year and month allow,
 * then reports the selection to the listener as milliseconds. The year, month and day fields cache
 * the last applied selection with a 0-based month, while the month picker shows it 1-based.
 */
package com.vallenix.android.ti.keypointtree;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.TiErrorDatePickerBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePicker extends ConstraintLayout {

    /**
     * Filled in by initView from every constructor, so the three pickers are reachable as soon as
     * the view exists.
     */
    public TiErrorDatePickerBinding binding;

    /**
     * Bounds in milliseconds as passed to setRange; the pickers themselves work only from the
     * calendar fields derived from them.
     */
    public long minTime, maxTime;
    /**
     * Current selection and the split-out bounds; months follow Calendar numbering, 0 for January
     * to 11 for December.
     */
    public int year, month, day, minYear, minMonth, minDay, minHour, maxYear, maxMonth, maxDay, maxHour;

    /**
     * Called after every user change of any picker; set through setOnDateSelectListener.
     */
    public DateSelectListener dateSelectListener;


    public DatePicker(Context context) {
        super(context);
        initView();
    }

    public DatePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DatePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public interface DateSelectListener {
        void onDateSelected(long selectDate);
    }

    /**
     * Reads minYear and maxYear, so setRange has to come first; updatePickers(true) then rebuilds
     * the month and day bounds for the year currently shown.
     */
    public void setupPickers() {
        binding.yearPicker.setMinValue(minYear);
        binding.yearPicker.setMaxValue(maxYear);
        updatePickers(true);

        binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));

        binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));

        binding.dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onDayChanged(picker, oldVal, newVal));
    }

    /**
     * All three handlers first narrow the dependent pickers, so that getValue reads a date inside
     * the current bounds, and only then notify the listener.
     */
    private void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        updatePickers(false);
        dateSelectListener.onDateSelected(getValue());
    }

    private void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        updatePickers(false);
        dateSelectListener.onDateSelected(getValue());
    }

    private void onDayChanged(NumberPicker picker, int oldVal, int newVal) {
        updatePickers(false);
        dateSelectListener.onDateSelected(getValue());
    }

    /**
     * Example with min 2023-03-15 and max 2023-05-10: March (2) gives 15..31, April (3) gives
     * 1..30, May (4) gives 1..10; if min and max share a month, both ends come from the bounds.
     */
    public Pair<Integer, Integer> getDayRange(int year, int month) {
        // This local maxDay is the length of the month and shadows the field, which is read as
        // DatePicker.this.maxDay.
        int maxDay = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DATE);
        if (isSameYearMonth(year, month, minYear, minMonth) && isSameYearMonth(year, month, maxYear, maxMonth)) {
            return new Pair<>(minDay, DatePicker.this.maxDay);
        } else if (isSameYearMonth(year, month, minYear, minMonth)) {
            return new Pair<>(minDay, maxDay);
        } else if (isSameYearMonth(year, month, maxYear, maxMonth)) {
            return new Pair<>(1, DatePicker.this.maxDay);
        } else {
            return new Pair<>(1, maxDay);
        }
    }

    public final boolean isSameYearMonth(int yearA, int monthA, int yearB, int monthB) {
        return yearA == yearB && monthA == monthB;
    }

    /**
     * Example with min November 2022 and max February 2024: 2022 gives 10..11, 2023 gives 0..11,
     * 2024 gives 0..1, and 2021 falls through to null.
     */
    public Pair<Integer, Integer> getMonthRange(int year) {
        if (year == minYear && year == maxYear) {
            return new Pair<>(minMonth, maxMonth);
        } else if (year == minYear) {
            return new Pair<>(minMonth, Calendar.DECEMBER);
        } else if (year == maxYear) {
            return new Pair<>(Calendar.JANUARY, maxMonth);
        } else if (minYear < year && year < maxYear) {
            return new Pair<>(Calendar.JANUARY, Calendar.DECEMBER);
        }
        // A year outside minYear..maxYear yields null, and updatePickers then stops without
        // touching the month or day pickers.
        return null;
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ti_error_date_picker, this);
        binding = TiErrorDatePickerBinding.bind(this);
    }

    /**
     * Splits both bounds with the default Calendar, so in the device time zone; returns this so
     * the call can be chained.
     */
    public DatePicker setRange(long minTime, long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(minTime));
        minYear = calendar.get(Calendar.YEAR);
        minMonth = calendar.get(Calendar.MONTH);
        minDay = calendar.get(Calendar.DAY_OF_MONTH);
        minHour = calendar.get(Calendar.HOUR_OF_DAY);

        calendar.setTime(new Date(maxTime));
        maxYear = calendar.get(Calendar.YEAR);
        maxMonth = calendar.get(Calendar.MONTH);
        maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        maxHour = calendar.get(Calendar.HOUR_OF_DAY);
        return this;
    }

    /**
     * Gives midnight at the start of the selected day in the default time zone; the picker's
     * 1-based month is turned back into Calendar's 0-based one, so picker value 3 becomes
     * Calendar.MARCH.
     */
    public long getValue() {
        return new GregorianCalendar(binding.yearPicker.getValue(), binding.monthPicker.getValue() - 1, binding.dayPicker.getValue()).getTime().getTime();
    }


    /**
     * Works from year to month to day; changeOuter true forces new month and day bounds, and a
     * year or month found to have changed turns it on for the levels below.
     */
    public final void updatePickers(boolean changeOuter) {
        if (binding.yearPicker.getValue() != year) {
            year = binding.yearPicker.getValue();
            changeOuter = true;
        }
        // 月份控件显示的值为月份 + 1
        if (changeOuter) {
            Pair<Integer, Integer> monthRange = getMonthRange(year);
            if (monthRange == null) {
                return;
            }
            binding.monthPicker.setMinValue(monthRange.first + 1);
            binding.monthPicker.setMaxValue(monthRange.second + 1);
            // Restores the cached month; month is read back from the picker right after, so it
            // holds whatever value the picker keeps under its new bounds.
            binding.monthPicker.setValue(month + 1);
        } else {
            // With the year unchanged, a month the user moved still needs new day bounds, for
            // example going from February to March widens 28 days to 31.
            if (binding.monthPicker.getValue() - 1 != month) {
                changeOuter = true;
            }
        }
        month = binding.monthPicker.getValue() - 1;

        if (changeOuter) {
            Pair<Integer, Integer> dayRange = getDayRange(year, month);
            if (dayRange == null) {
                return;
            }
            binding.dayPicker.setMinValue(dayRange.first);
            binding.dayPicker.setMaxValue(dayRange.second);
            // Restores the cached day under the new bounds; day is read back from the picker on
            // the next step.
            binding.dayPicker.setValue(day);
        } else {
            binding.dayPicker.getValue();
        }
        day = binding.dayPicker.getValue();
    }

    /**
     * Pushes the cached fields into the pickers before any bounds are updated; setShowDate then
     * calls updatePickers(true) to set the bounds.
     */
    public final void refreshPickerValues() {
        binding.yearPicker.setValue(year);
        binding.monthPicker.setValue(month + 1);
        binding.dayPicker.setValue(day);
    }

    public void setShowDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        refreshPickerValues();
        updatePickers(true);
    }

    public void setOnDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }
}
