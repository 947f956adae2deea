/*
 * Binds the solution_step_fill_answer layout, a LinearLayout root with one UbbView child. inflate
 * builds the view tree, optionally attaches it to a parent, then passes the root to bind, which
 * looks up the UbbView and throws if the layout lacks it.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionStepFillAnswerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UbbView correctAnswerUbb;

  public SolutionStepFillAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull UbbView correctAnswerUbb) {
    this.rootView = rootView;
    this.correctAnswerUbb = correctAnswerUbb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionStepFillAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_step_fill_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionStepFillAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionStepFillAnswerBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.correct_answer_ubb;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null when the id is not found.
      UbbView correctAnswerUbb = (UbbView) ViewBindings.findChildViewById(rootView,id);
      if (correctAnswerUbb == null) {
        break missingId;
      }

      return new SolutionStepFillAnswerBinding((LinearLayout) rootView, correctAnswerUbb);
    }
    // Reached only through the break, so id is correct_answer_ubb and the message names it in
    // package:id/correct_answer_ubb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
