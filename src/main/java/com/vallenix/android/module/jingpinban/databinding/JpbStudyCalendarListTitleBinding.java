/*
 * Wraps the calendar list title layout, whose root is a single TextView with no children to look
 * up, so bind only checks for null and casts.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbStudyCalendarListTitleBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public JpbStudyCalendarListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbStudyCalendarListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyCalendarListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jpb_study_calendar_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyCalendarListTitleBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not enforced at run time, so a null root is rejected here with an
    // explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new JpbStudyCalendarListTitleBinding((TextView) rootView);
  }
}
