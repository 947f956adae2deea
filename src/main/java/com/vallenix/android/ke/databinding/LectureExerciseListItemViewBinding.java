/*
 * Holds typed references to the views of the exercise list item layout: a root ConstraintLayout,
 * three TextViews and an ImageView. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each child by id, then either returns a binding
 * holding all of them or throws, naming the first id it could not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureExerciseListItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView exerciseStatus;

  @NonNull
  public final TextView exerciseSubtitle;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView rightArrow;

  public LectureExerciseListItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView exerciseStatus, @NonNull TextView exerciseSubtitle,
      @NonNull TextView exerciseTitle, @NonNull ImageView rightArrow) {
    this.root = root;
    this.exerciseStatus = exerciseStatus;
    this.exerciseSubtitle = exerciseSubtitle;
    this.exerciseTitle = exerciseTitle;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureExerciseListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureExerciseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attaching is done separately below, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.lecture_exercise_list_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureExerciseListItemViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, so only the first
    // missing id is reported, even if later ones are also missing.
    missingId: {
      id = R.id.exercise_status;
      TextView exerciseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseStatus == null) {
        break missingId;
      }

      id = R.id.exercise_subtitle;
      TextView exerciseSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubtitle == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      TextView exerciseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LectureExerciseListItemViewBinding((ConstraintLayout) rootView, exerciseStatus,
          exerciseSubtitle, exerciseTitle, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
