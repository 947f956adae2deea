/*
 * Holds the views of one calendar list row: date, name and progress text views inside a
 * ConstraintLayout. bind resolves the three texts by ID below the root. It reuses the root itself
 * as containerLayout, so the row's container and its root are one object. Both inflate overloads
 * end in bind, which throws an exception naming the first missing text view.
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

public final class JpbStudyCalendarListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  public JpbStudyCalendarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView date, @NonNull TextView name,
      @NonNull TextView progress) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.date = date;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbStudyCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent lends layout params while the row root is what gets returned.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jpb_study_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyCalendarListItemBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      // The root is used as is rather than looked up, because findChildViewById searches only
      // descendants and could not return the root itself.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The three texts are checked in the order date, name, progress, so the first absent one is
      // the one named in the error.
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Both root arguments are the same view, so changes made through containerLayout also affect
      // getRoot.
      return new JpbStudyCalendarListItemBinding((ConstraintLayout) rootView, containerLayout, date,
          name, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
