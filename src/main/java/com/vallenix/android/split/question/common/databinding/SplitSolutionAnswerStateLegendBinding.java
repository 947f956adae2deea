/*
 * Binds the answer state legend layout, where three RoundCornerButton views inside a
 * ConstraintLayout root stand for the correct, incorrect and missed states. inflate creates the
 * view tree, and bind then looks up each button by ID in that order. Construction either yields a
 * binding with all three buttons or throws naming the first button that is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerStateLegendBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * This and the two fields below share the RoundCornerButton type, so bind casts each lookup to
   * it and a view of another class with the same ID would throw ClassCastException.
   */
  @NonNull
  public final RoundCornerButton correctColorButton;

  @NonNull
  public final RoundCornerButton incorrectColorButton;

  @NonNull
  public final RoundCornerButton missColorButton;

  public SplitSolutionAnswerStateLegendBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundCornerButton correctColorButton,
      @NonNull RoundCornerButton incorrectColorButton, @NonNull RoundCornerButton missColorButton) {
    this.rootView_ = rootView_;
    this.correctColorButton = correctColorButton;
    this.incorrectColorButton = incorrectColorButton;
    this.missColorButton = missColorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionAnswerStateLegendBinding bind(@NonNull View rootView) {
    // Holding id outside the labeled block keeps the failed ID available to the code after the
    // block.
    int id;
    missingId: {
      id = R.id.correct_color;
      RoundCornerButton correctColorButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (correctColorButton == null) {
        // Breaking the label skips the constructor call, so a partly bound legend is never
        // returned.
        break missingId;
      }

      id = R.id.incorrect_color;
      RoundCornerButton incorrectColorButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (incorrectColorButton == null) {
        break missingId;
      }

      id = R.id.miss_color;
      RoundCornerButton missColorButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (missColorButton == null) {
        break missingId;
      }

      // The root cast happens only after every button is found, so it assumes a ConstraintLayout
      // root.
      return new SplitSolutionAnswerStateLegendBinding((ConstraintLayout) rootView,
          correctColorButton, incorrectColorButton, missColorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name; it is not an
    // Android-specific error type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionAnswerStateLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionAnswerStateLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the result is its own root, and addView does any
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_solution_answer_state_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
