/*
 * Binds the single option item layout, whose root is itself a RoundCornerButton with no child
 * views to look up, so bind only null-checks and casts the root. The inflate methods inflate the
 * item layout and hand the result to bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Objects;

import unnamed.RootViewProvider;

/**
 * 选项items(选项)
 */
public final class SplitQuestionFlowOptionItemBinding implements RootViewProvider {

  @NonNull
  public final RoundCornerButton rootView;

  public SplitQuestionFlowOptionItemBinding(@NonNull RoundCornerButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionFlowOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionFlowOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it by hand after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.split_question_flow_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionFlowOptionItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast runs; a root of another type fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SplitQuestionFlowOptionItemBinding((RoundCornerButton) rootView);
  }
}
