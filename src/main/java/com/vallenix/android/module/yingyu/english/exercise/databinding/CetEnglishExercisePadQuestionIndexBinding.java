/*
 * Wraps the pad question index layout, a LinearLayout holding an ExerciseBar and an index
 * TextView, in a holder of typed references. inflate builds the tree and passes it to bind. bind
 * resolves both children in order and throws, naming the missing id, if one is absent.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExercisePadQuestionIndexBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExerciseBar questionBar;

  @NonNull
  public final TextView questionIndex;

  public CetEnglishExercisePadQuestionIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ExerciseBar questionBar, @NonNull TextView questionIndex) {
    this.rootView = rootView;
    this.questionBar = questionBar;
    this.questionIndex = questionIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExercisePadQuestionIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach return the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExercisePadQuestionIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens through addView when requested, so
    // a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.cet_english_exercise_pad_question_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExercisePadQuestionIndexBinding bind(@NonNull View rootView) {
    // Holds the lookup in progress: if question_bar is found but question_index is not, the
    // message names question_index.
    int id;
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

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new CetEnglishExercisePadQuestionIndexBinding((LinearLayout) rootView, questionBar,
          questionIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
