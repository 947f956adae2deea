/*
 * Wraps a view tree the caller has already built, whose descendants include a FrameLayout with id
 * cet_question_option and a UbbView with id cet_question_option_content. Only bind is offered, so
 * the caller supplies the view. The root is kept as a plain View and never cast, so any view type
 * works as long as both children are found.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionOptionItemViewBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final FrameLayout cetQuestionOption;

  @NonNull
  public final UbbView cetQuestionOptionContent;

  public SplitQuestionOptionItemViewBinding(@NonNull View root,
      @NonNull FrameLayout cetQuestionOption, @NonNull UbbView cetQuestionOptionContent) {
    this.root = root;
    this.cetQuestionOption = cetQuestionOption;
    this.cetQuestionOptionContent = cetQuestionOptionContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionOptionItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // cet_question_option is checked first, so if both ids are absent the error names
    // cet_question_option.
    missingId: {
      id = R.id.cet_question_option;
      FrameLayout cetQuestionOption = ViewBindings.findChildViewById(rootView, id);
      if (cetQuestionOption == null) {
        break missingId;
      }

      id = R.id.cet_question_option_content;
      UbbView cetQuestionOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (cetQuestionOptionContent == null) {
        break missingId;
      }

      // rootView is passed unchanged, and no layout type is required of it.
      return new SplitQuestionOptionItemViewBinding(rootView, cetQuestionOption,
          cetQuestionOptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
