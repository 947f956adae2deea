/*
 * Keeps typed references to the six required child views of the exercise_history_item_view layout
 * under a ConstraintLayout root. inflate builds the layout and hands the root to bind. bind finds
 * each child by id in the order the fields are declared and returns the binding only when all are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseHistoryItemViewBinding implements RootViewProvider {
  /**
   * The outer root of the item. It is separate from the container field, which bind finds by id as
   * a child of this root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout container;

  /**
   * bind casts this lookup to RoundCornerButton, so a plain button under this id would fail with
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerButton difficulty;

  @NonNull
  public final TextView exerciseDate;

  @NonNull
  public final RoundCornerButton finishStatus;

  @NonNull
  public final TextView title;

  public ExerciseHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull ConstraintLayout container,
      @NonNull RoundCornerButton difficulty, @NonNull TextView exerciseDate,
      @NonNull RoundCornerButton finishStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.difficulty = difficulty;
    this.exerciseDate = exerciseDate;
    this.finishStatus = finishStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the item root itself, then
    // attaches it manually when attachToParent is set.
    View root = inflater.inflate(R.layout.exercise_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHistoryItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception below can report exactly which id was absent.
    int id;
    // A null from any lookup leaves this block early, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RoundCornerButton difficulty = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.exercise_date;
      TextView exerciseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseDate == null) {
        break missingId;
      }

      id = R.id.finish_status;
      RoundCornerButton finishStatus = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, after all six children have been found.
      return new ExerciseHistoryItemViewBinding((ConstraintLayout) rootView, check, container,
          difficulty, exerciseDate, finishStatus, title);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/exercise_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
