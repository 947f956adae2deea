/*
 * Binds the question_multi_step_nest_question_option_long layout, a FrameLayout holding two
 * RoundCornerButtons found under omit_icon and option_button. inflate builds the tree and calls
 * bind, which resolves both buttons. If either is absent, bind throws a NullPointerException
 * naming the first missing ID. Its IDs and field types match the short variant's binding, so the
 * two differ only in the layout each inflates.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMultiStepNestQuestionOptionLongBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundCornerButton omitIconButton;

  @NonNull
  public final RoundCornerButton optionButton;

  public QuestionMultiStepNestQuestionOptionLongBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton omitIconButton, @NonNull RoundCornerButton optionButton) {
    this.rootLayout = rootView;
    this.omitIconButton = omitIconButton;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionMultiStepNestQuestionOptionLongBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise parent only supplies layout
   * params during inflation.
   */
  @NonNull
  public static QuestionMultiStepNestQuestionOptionLongBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_multi_step_nest_question_option_long, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMultiStepNestQuestionOptionLongBinding bind(@NonNull View rootView) {
    int id;
    // omit_icon is searched first, so when both buttons are absent only omit_icon appears in the
    // message.
    missingId: {
      id = R.id.omit_icon;
      RoundCornerButton omitIconButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (omitIconButton == null) {
        break missingId;
      }

      id = R.id.option_button;
      RoundCornerButton optionButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException before any binding is
      // built.
      return new QuestionMultiStepNestQuestionOptionLongBinding((FrameLayout) rootView,
          omitIconButton, optionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
