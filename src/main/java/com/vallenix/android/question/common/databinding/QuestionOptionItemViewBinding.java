/*
 * Wraps an option item: bind finds the option frame and its UbbView content under a given root and
 * keeps the root as a plain View without casting it. There is no inflate method here, so the
 * caller supplies a tree already inflated from the matching layout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionOptionItemViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout cetQuestionOption;

  @NonNull
  public final UbbView cetQuestionOptionContent;

  public QuestionOptionItemViewBinding(@NonNull View rootView,
      @NonNull FrameLayout cetQuestionOption, @NonNull UbbView cetQuestionOptionContent) {
    this.rootView = rootView;
    this.cetQuestionOption = cetQuestionOption;
    this.cetQuestionOptionContent = cetQuestionOptionContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionOptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order. On the first null the code breaks out with id set to
    // that view's id, and the message below names it.
    missingId: {
      id = R.id.cet_question_option;
      FrameLayout cetQuestionOption = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cetQuestionOption == null) {
        break missingId;
      }

      id = R.id.cet_question_option_content;
      UbbView cetQuestionOptionContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (cetQuestionOptionContent == null) {
        break missingId;
      }

      // The root is stored as given, so a root of any View type is accepted.
      return new QuestionOptionItemViewBinding(rootView, cetQuestionOption,
          cetQuestionOptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
