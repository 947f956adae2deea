/*
 * Wraps a solution layout whose root is an FbLinearLayout and exposes its correct-answer view, the
 * section header above it, and the user-answer view. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up the three children in turn and throws a
 * NullPointerException naming the first absent ID, or builds the binding, which only stores the
 * references.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionNumberRelationshipSolutionBinding implements RootViewProvider {
  @NonNull
  public final FbLinearLayout rootView;

  @NonNull
  public final UbbView correctAnswer;

  @NonNull
  public final SectionHeadView correctAnswerSection;

  @NonNull
  public final UbbView userAnswer;

  public SplitQuestionNumberRelationshipSolutionBinding(@NonNull FbLinearLayout rootView,
      @NonNull UbbView correctAnswer, @NonNull SectionHeadView correctAnswerSection,
      @NonNull UbbView userAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.correctAnswerSection = correctAnswerSection;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public FbLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionNumberRelationshipSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionNumberRelationshipSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while still using parent for LayoutParams;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.split_question_number_relationship_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionNumberRelationshipSolutionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and the code below reports the current id, so id must
    // be assigned before each lookup.
    missingId: {
      // correct_answer and user_answer are both UbbView. Their order here and in the constructor
      // call is what keeps them from being swapped.
      id = R.id.correct_answer;
      UbbView correctAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.correct_answer_section;
      SectionHeadView correctAnswerSection = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerSection == null) {
        break missingId;
      }

      id = R.id.user_answer;
      UbbView userAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      // The root is cast to FbLinearLayout only at this point, so a root of another class fails
      // with ClassCastException after all three children were found.
      return new SplitQuestionNumberRelationshipSolutionBinding((FbLinearLayout) rootView,
          correctAnswer, correctAnswerSection, userAnswer);
    }
    // Converts the failing ID to its resource name, for example "<package>:id/user_answer", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
