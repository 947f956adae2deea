/*
 * Combines five number pickers from the inflated layout into one instant. getValue reads year,
 * month, day and hour straight from their pickers, but treats the minute picker's value as an
 * index into minuteValues. That list must therefore be filled before getValue is called.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.databinding.DateTimePickerBinding;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class DateTimePicker extends LinearLayout {
    public DateTimePickerBinding binding;
    public int initialValue = 1;
    public ArrayList<Integer> minuteValues = new ArrayList<Integer>();

    public DateTimePicker(Context context) {
        super(context);
        init();
    }

    public DateTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOrientation(HORIZONTAL);

        // Inflates the layout into this view; the binding is taken from the children it adds.
        LayoutInflater.from(getContext()).inflate(com.vallenix.android.app.ui.R.layout.date_time_picker, this);
        binding = DateTimePickerBinding.bind(this);
    }

    public long getValue() {
        // The month picker is 1-based while GregorianCalendar months start at 0. The result is
        // epoch milliseconds in the default time zone.
        return new GregorianCalendar(
                binding.yearPicker.getValue(),
                binding.monthPicker.getValue() - 1,
                binding.dayPicker.getValue(),
                binding.hourPicker.getValue(),
                minuteValues.get(binding.minutePicker.getValue())
        ).getTime().getTime();
    }

}
