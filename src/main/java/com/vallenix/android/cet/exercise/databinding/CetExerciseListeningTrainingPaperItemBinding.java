/*
 * Binds the listening-training paper item layout to typed view references so callers avoid
 * repeated id lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up four required children by id and fails fast if any is absent, so a binding
 * exists only once every child is found. The root and children sit in final public fields, tying
 * each binding to the one tree it was built from.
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

public final class CetExerciseListeningTrainingPaperItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View paperBg;

  @NonNull
  public final RoundCornerButton statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public CetExerciseListeningTrainingPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View paperBg, @NonNull RoundCornerButton statusView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.paperBg = paperBg;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // while the view stays detached. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.paper_bg;
      View paperBg = ViewBindings.findChildViewById(rootView, id);
      if (paperBg == null) {
        break missingId;
      }

      id = R.id.statusView;
      RoundCornerButton statusView = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new CetExerciseListeningTrainingPaperItemBinding((ConstraintLayout) rootView,
          paperBg, statusView, subtitleView, titleView);
    }
    // Reached only after a break, so id holds the first required child not found in the order
    // checked. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
