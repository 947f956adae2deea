/*
 * Binds the calendar list's date item layout, a ConstraintLayout root holding one date range
 * TextView, either by inflating it or by wrapping an existing view. inflate ends in bind, which
 * throws a NullPointerException naming date_range if that child is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbStudyCalendarListDateItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateRange;

  public JpbStudyCalendarListDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateRange) {
    this.rootView = rootView;
    this.dateRange = dateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbStudyCalendarListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyCalendarListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately so the returned
    // root is the item and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.jpb_study_calendar_list_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyCalendarListDateItemBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.date_range;
      // The search covers descendants of rootView only, so a root that itself carries date_range
      // would still count as missing.
      TextView dateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top element; another type throws
      // ClassCastException.
      return new JpbStudyCalendarListDateItemBinding((ConstraintLayout) rootView, dateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
