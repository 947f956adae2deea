/*
 * Binds one day's block in the reservation lesson list to typed fields: a LinearLayout root with a
 * day title, a nested RecyclerView of lessons and a limit hint. inflate creates the tree and
 * passes it to bind, which either returns a holder with all three children or throws, naming the
 * first id it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationDayLessonsItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayTitle;

  /**
   * Only fetched here; bind sets no adapter or layout manager on it, so the caller has to attach
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView lessonList;

  @NonNull
  public final TextView limitHint;

  public JpbReservationDayLessonsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayTitle, @NonNull RecyclerView lessonList, @NonNull TextView limitHint) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.lessonList = lessonList;
    this.limitHint = limitHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbReservationDayLessonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are ignored until a container such as a
    // RecyclerView adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbReservationDayLessonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_reservation_day_lessons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbReservationDayLessonsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order day_title, lesson_list, limit_hint, and a break leaves id at the
    // first one that returned null.
    missingId: {
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.lesson_list;
      RecyclerView lessonList = ViewBindings.findChildViewById(rootView, id);
      if (lessonList == null) {
        break missingId;
      }

      id = R.id.limit_hint;
      TextView limitHint = ViewBindings.findChildViewById(rootView, id);
      if (limitHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all three lookups succeed.
      return new JpbReservationDayLessonsItemBinding((LinearLayout) rootView, dayTitle, lessonList,
          limitHint);
    }
    // Example: with day_title present and lesson_list missing, the message ends with the
    // lesson_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
