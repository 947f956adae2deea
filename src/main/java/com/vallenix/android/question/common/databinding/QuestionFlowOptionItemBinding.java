/*
 * Wraps a layout whose root is itself a RoundCornerButton, so the binding holds only that button.
 * Both inflate overloads lead to bind, which does no child lookups and only checks for null and
 * casts.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class QuestionFlowOptionItemBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerButton rootView;

  public QuestionFlowOptionItemBinding(@NonNull RoundCornerButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFlowOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFlowOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than the parent, and bind
    // needs that root; a given parent still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.question_flow_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFlowOptionItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RoundCornerButton throws ClassCastException here.
    return new QuestionFlowOptionItemBinding((RoundCornerButton) rootView);
  }
}
