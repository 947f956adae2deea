/*
 * Binds a layout that is inflated straight into an existing ViewGroup rather than into a new root.
 * inflateInto adds the layout's views to into. bind then treats into itself as rootView and finds
 * the LinearLayout bodyView among its descendants.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTabQuestionTabViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout bodyView;

  public CetExerciseTabQuestionTabViewBinding(@NonNull View rootView,
      @NonNull LinearLayout bodyView) {
    this.rootView = rootView;

    this.bodyView = bodyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseTabQuestionTabViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup into) {
    // Fails early with a NullPointerException carrying the message "parent".
    Objects.requireNonNull(into, "parent");
    // The two-argument inflate attaches the inflated views to into, so no separate addView is
    // needed. The returned view is not kept, because into is the view that gets bound.
    inflater.inflate(R.layout.cet_exercise_tab_question_tab_view, into);
    return bind(into);
  }

  @NonNull
  public static CetExerciseTabQuestionTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyView;
      LinearLayout bodyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // rootView is stored uncast, so a root of any View type is accepted.
      return new CetExerciseTabQuestionTabViewBinding(rootView, bodyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
