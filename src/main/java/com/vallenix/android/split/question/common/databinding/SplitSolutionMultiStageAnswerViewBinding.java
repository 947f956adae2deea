/*
 * Binds split_solution_multi_stage_answer_view, a LinearLayout root holding two
 * MultiStageOptionView children, one with the correct_answer id and one with user_answer. inflate
 * creates the root and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first absent id.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MultiStageOptionView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMultiStageAnswerViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both answer fields share one type, so bind tells them apart only by id.
   */
  @NonNull
  public final MultiStageOptionView correctAnswer;

  @NonNull
  public final MultiStageOptionView userAnswer;

  public SplitSolutionMultiStageAnswerViewBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStageOptionView correctAnswer, @NonNull MultiStageOptionView userAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMultiStageAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMultiStageAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is bound; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.split_solution_multi_stage_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMultiStageAnswerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.correct_answer;
      // If correct_answer is absent, bind breaks out at once and user_answer is never searched.
      MultiStageOptionView correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.user_answer;
      MultiStageOptionView userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children have been found.
      return new SplitSolutionMultiStageAnswerViewBinding((LinearLayout) rootView, correctAnswer,
          userAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
