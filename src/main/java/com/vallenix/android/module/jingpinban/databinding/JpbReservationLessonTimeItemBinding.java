/*
 * Binds a layout whose root is a single TextView, so there are no child ids to look up. bind
 * checks only that the view is non-null, then casts it, and getRoot returns that same TextView.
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

public final class JpbReservationLessonTimeItemBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public JpbReservationLessonTimeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbReservationLessonTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root TextView gets no layout params from its XML until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbReservationLessonTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.jpb_reservation_lesson_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbReservationLessonTimeItemBinding bind(@NonNull View rootView) {
    // Explicit check because there are no lookups that would otherwise fail on a null root; the
    // message is simply the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new JpbReservationLessonTimeItemBinding((TextView) rootView);
  }
}
