/*
 * Wraps the feedback item layout, whose root view is itself the button. bind does no child lookup:
 * it checks for null and casts the root, so rootView and button always refer to the same
 * ShadowButton object.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class QuestionAnswerFeedbackItemViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowButton rootView;

  @NonNull
  public final ShadowButton button;

  public QuestionAnswerFeedbackItemViewBinding(@NonNull ShadowButton rootView,
      @NonNull ShadowButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added to it by hand
   * after inflating with attach set to false.
   */
  @NonNull
  public static QuestionAnswerFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer_feedback_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerFeedbackItemViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit exception that names the parameter, since no id
    // lookup follows that would otherwise report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is anything other than a
    // ShadowButton.
    ShadowButton button = (ShadowButton) rootView;

    // The same object is passed for both the root and the button, so either field may be used to
    // reach it.
    return new QuestionAnswerFeedbackItemViewBinding((ShadowButton) rootView, button);
  }
}
