/*
 * Wraps the pad pop-up exercise layout in a holder of its paragraph indicator container,
 * ExerciseBar and question suite container. inflate builds the tree and hands the root to bind,
 * which resolves the three children in order and builds the holder. If any child is missing, bind
 * throws with the name of the first missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExercisePadPopExerciseViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout paragraphIndicator;

  @NonNull
  public final ExerciseBar questionBar;

  @NonNull
  public final FrameLayout questionSuiteContainer;

  /**
   * Stores the references unchecked; only bind verifies that they exist.
   */
  public CetEnglishExercisePadPopExerciseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout paragraphIndicator, @NonNull ExerciseBar questionBar,
      @NonNull FrameLayout questionSuiteContainer) {
    this.rootView = rootView;
    this.paragraphIndicator = paragraphIndicator;
    this.questionBar = questionBar;
    this.questionSuiteContainer = questionSuiteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExercisePadPopExerciseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExercisePadPopExerciseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.cet_english_exercise_pad_pop_exercise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExercisePadPopExerciseViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if paragraph_indicator resolves but question_bar does not, id
    // holds question_bar when the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.paragraph_indicator;
      FrameLayout paragraphIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paragraphIndicator == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CetEnglishExercisePadPopExerciseViewBinding((ConstraintLayout) rootView,
          paragraphIndicator, questionBar, questionSuiteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
