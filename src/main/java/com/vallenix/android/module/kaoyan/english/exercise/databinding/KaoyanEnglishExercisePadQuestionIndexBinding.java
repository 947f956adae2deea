/*
 * Gives typed access to the question index layout: an ExerciseBar and a TextView under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind fills the
 * binding once both children are found and throws with the missing ID's resource name otherwise.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExercisePadQuestionIndexBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ExerciseBar questionBar;

  /**
   * Here question_index is a TextView, so the cast in bind expects that type in this layout.
   */
  @NonNull
  public final TextView questionIndex;

  public KaoyanEnglishExercisePadQuestionIndexBinding(@NonNull LinearLayout rootLayout,
      @NonNull ExerciseBar questionBar, @NonNull TextView questionIndex) {
    this.rootLayout = rootLayout;
    this.questionBar = questionBar;
    this.questionIndex = questionIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExercisePadQuestionIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExercisePadQuestionIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach, so it returns the
    // root; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_pad_question_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExercisePadQuestionIndexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result from either lookup breaks out with id naming that view, e.g.
    // R.id.question_index when only the bar exists.
    missingId: {
      id = R.id.question_bar;
      ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      id = R.id.question_index;
      TextView questionIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      // Both children are present here; the root must be a LinearLayout or the cast throws.
      return new KaoyanEnglishExercisePadQuestionIndexBinding((LinearLayout) rootView, questionBar,
          questionIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
