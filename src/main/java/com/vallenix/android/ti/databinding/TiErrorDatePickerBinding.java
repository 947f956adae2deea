/*
 * Binds a date picker tree holding day, month and year NumberPickers plus a LinearLayout selection
 * area. Unlike the other bindings here, it has no inflate methods, so callers must already have
 * the tree and pass it to bind. The root is kept as a plain View, so any root type is accepted.
 * bind throws a NullPointerException naming the first child it cannot find.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorDatePickerBinding implements RootViewProvider {
    /**
     * Typed as View, not as a layout class, so neither bind nor getRoot casts the root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final NumberPicker dayPicker;

    @NonNull
    public final NumberPicker monthPicker;

    @NonNull
    public final LinearLayout selectArea;

    @NonNull
    public final NumberPicker yearPicker;

    public TiErrorDatePickerBinding(@NonNull View rootView, @NonNull NumberPicker dayPicker,
            @NonNull NumberPicker monthPicker, @NonNull LinearLayout selectArea, @NonNull NumberPicker yearPicker) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.selectArea = selectArea;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TiErrorDatePickerBinding bind(@NonNull View rootView) {
        // id holds the ID currently being resolved; a break leaves it pointing at the missing
        // child.
        int id;
        missingId: {
            // The children are checked in the order day, month, select area, year, so that order
            // decides which ID is reported when several are missing.
            id = R.id.day_picker;
            NumberPicker dayPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.month_picker;
            NumberPicker monthPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.select_area;
            LinearLayout selectArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectArea == null) {
                break missingId;
            }

            id = R.id.year_picker;
            NumberPicker yearPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // No cast on rootView, so any View reaching this point yields a binding.
            return new TiErrorDatePickerBinding(rootView, dayPicker, monthPicker, selectArea, yearPicker);
        }
        // Converts the failed ID into its resource name. For example, a missing month picker
        // reports month_picker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
