/*
 * Binds four child views under a ConstraintLayout root, taken from a caller's view in bind or from
 * an inflation of R.layout.cet_exercise_listening_training_home_select_chapter_item. bind looks
 * the ids up in a fixed order, throws at the first absent one, and otherwise builds an instance
 * whose public final fields and getRoot expose the views.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingHomeSelectChapterItemBinding implements
    RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descriptionView;

  /**
   * RoundCornerButton comes from another package; bind casts the found view to it, so a view of a
   * different class under this id fails with ClassCastException.
   */
  @NonNull
  public final RoundCornerButton statusView;

  @NonNull
  public final TextView titleView;

  public CetExerciseListeningTrainingHomeSelectChapterItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView descriptionView, @NonNull RoundCornerButton statusView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descriptionView = descriptionView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then still names it for the message
    // below.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.statusView;
      RoundCornerButton statusView = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CetExerciseListeningTrainingHomeSelectChapterItemBinding(
          (ConstraintLayout) rootView, bottomLine, descriptionView, statusView, titleView);
    }
    // Example: with bottomLine and descriptionView found but statusView absent, the message names
    // a resource of the form package:id/statusView and titleView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeSelectChapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, goes to bind; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_home_select_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
