/*
 * Binds the solution layout of the number-relationship question: a root FbLinearLayout, a
 * correct-answer UbbView with its section header, and a user-answer UbbView. inflate hands the
 * inflated root to bind. bind looks up the three children in order and builds the binding only if
 * each is found; otherwise it throws, naming the first missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionNumberRelationshipSolutionBinding implements RootViewProvider {
  @NonNull
  public final FbLinearLayout rootView;

  @NonNull
  public final UbbView correctAnswer;

  @NonNull
  public final SectionHeadView correctAnswerSection;

  @NonNull
  public final UbbView userAnswer;

  public QuestionNumberRelationshipSolutionBinding(@NonNull FbLinearLayout rootView,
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
  public static QuestionNumberRelationshipSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionNumberRelationshipSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.question_number_relationship_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionNumberRelationshipSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is correct_answer, correct_answer_section, user_answer; if both the section and
    // the user answer are absent, only correct_answer_section is named.
    missingId: {
      id = R.id.correct_answer;
      UbbView correctAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.correct_answer_section;
      SectionHeadView correctAnswerSection =
          (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerSection == null) {
        break missingId;
      }

      id = R.id.user_answer;
      UbbView userAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      // The root is cast to FbLinearLayout only after all three lookups succeed, so a wrong root
      // type shows up as a ClassCastException, not as a missing-id error.
      return new QuestionNumberRelationshipSolutionBinding((FbLinearLayout) rootView, correctAnswer,
          correctAnswerSection, userAnswer);
    }
    // id still holds the id of the failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
