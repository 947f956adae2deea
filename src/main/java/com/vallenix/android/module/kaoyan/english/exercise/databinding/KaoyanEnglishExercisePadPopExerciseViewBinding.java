/*
 * Gives typed access to the pop exercise layout: an ExerciseBar and a FrameLayout suite container
 * under a ConstraintLayout root. inflate creates the view tree and hands the root to bind. bind
 * finds both children by ID, builds the binding, or throws naming the first absent ID.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExercisePadPopExerciseViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ExerciseBar questionBar;

  /**
   * A plain FrameLayout that callers fill; bind only checks that it exists, not what it holds.
   */
  @NonNull
  public final FrameLayout questionSuiteContainer;

  public KaoyanEnglishExercisePadPopExerciseViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ExerciseBar questionBar, @NonNull FrameLayout questionSuiteContainer) {
    this.rootLayout = rootLayout;
    this.questionBar = questionBar;
    this.questionSuiteContainer = questionSuiteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExercisePadPopExerciseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExercisePadPopExerciseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from the inflater unattached even when parent is given, so bind always
    // receives the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_pad_pop_exercise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExercisePadPopExerciseViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Two checks run in order; if question_bar is absent, id still holds its ID when the block is
    // left and question_suite_container is never looked up.
    missingId: {
      id = R.id.question_bar;
      ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      id = R.id.question_suite_container;
      FrameLayout questionSuiteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionSuiteContainer == null) {
        break missingId;
      }

      // Only reached once both views were found; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new KaoyanEnglishExercisePadPopExerciseViewBinding((ConstraintLayout) rootView,
          questionBar, questionSuiteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
