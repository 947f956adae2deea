/*
 * Binds the split_question_multi_step_nest_question_option_short layout to typed fields. inflate
 * builds the view tree from the layout and hands it to bind. bind looks up the omit_icon and
 * option_button children by id and wraps them, with the FrameLayout root, in one holder whose
 * fields are final. Lookups run in a fixed order, and the first child not found stops the process
 * with a NullPointerException naming its resource.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMultiStepNestQuestionOptionShortBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundCornerButton omitIconButton;

  @NonNull
  public final RoundCornerButton optionButton;

  public SplitQuestionMultiStepNestQuestionOptionShortBinding(@NonNull FrameLayout root,
      @NonNull RoundCornerButton omitIconButton, @NonNull RoundCornerButton optionButton) {
    this.root = root;
    this.omitIconButton = omitIconButton;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionMultiStepNestQuestionOptionShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionMultiStepNestQuestionOptionShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent is used only to build the root's layout
    // params. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.split_question_multi_step_nest_question_option_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionMultiStepNestQuestionOptionShortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.omit_icon;
      RoundCornerButton omitIconButton = ViewBindings.findChildViewById(rootView, id);
      if (omitIconButton == null) {
        break missingId;
      }

      id = R.id.option_button;
      RoundCornerButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      // The root cast runs only once both children are found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new SplitQuestionMultiStepNestQuestionOptionShortBinding((FrameLayout) rootView,
          omitIconButton, optionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
