/*
 * Holds five NumberPicker children for day, month, year, hour and minute, found under a given root
 * view. Apart from the constructor, only bind creates it: the caller supplies an already built
 * root and bind looks up each picker. A picker that is not found makes bind throw
 * NullPointerException with the resource name of the first one missing. The root is kept as a
 * plain View with no cast, so its class is not constrained.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DateTimePickerBinding implements RootViewProvider {
  /**
   * Typed as View because bind stores the root uncast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  public DateTimePickerBinding(@NonNull View rootView, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order day, hour, minute, month, year, which is the order in which a
    // missing picker is reported. For example, with month and hour both absent, the message names
    // hour_picker.
    missingId: {
      id = R.id.day_picker;
      // findChildViewById casts its result to NumberPicker, so a view of another type under this
      // id throws ClassCastException instead of the missing-id error.
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // rootView is passed as is, so getRoot returns exactly the view given to bind.
      return new DateTimePickerBinding(rootView, dayPicker, hourPicker, minutePicker, monthPicker,
          yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
