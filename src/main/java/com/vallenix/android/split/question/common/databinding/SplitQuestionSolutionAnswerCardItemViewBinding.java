/*
 * Binds a solution answer-card item: a RelativeLayout root holding an
 * OptionButton.SingleOptionButton and a RoundCornerShadowLayout border. Either inflate overload
 * creates the view tree and passes it to bind. Bind finds the option first and then the border,
 * casts the root and builds the binding. A child that can't be found stops bind with a
 * NullPointerException naming its resource ID.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSolutionAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OptionButton.SingleOptionButton answerCardItemOption;

  @NonNull
  public final RoundCornerShadowLayout border;

  public SplitQuestionSolutionAnswerCardItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OptionButton.SingleOptionButton answerCardItemOption,
      @NonNull RoundCornerShadowLayout border) {
    this.rootView = rootView;
    this.answerCardItemOption = answerCardItemOption;
    this.border = border;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSolutionAnswerCardItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The option is sought before the border, so a layout lacking both reports
    // answer_card_item_option. The border ID is reported only when the option is present.
    missingId: {
      id = R.id.answer_card_item_option;
      OptionButton.SingleOptionButton answerCardItemOption = (OptionButton.SingleOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (answerCardItemOption == null) {
        break missingId;
      }

      id = R.id.border;
      RoundCornerShadowLayout border = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new SplitQuestionSolutionAnswerCardItemViewBinding((RelativeLayout) rootView,
          answerCardItemOption, border);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSolutionAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSolutionAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_solution_answer_card_item_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
