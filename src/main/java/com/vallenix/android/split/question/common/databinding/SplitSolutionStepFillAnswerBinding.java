/*
 * Wraps a LinearLayout answer view whose single required child is a UbbView holding the correct
 * answer. inflate builds the view and passes it to bind. bind throws if that child is absent and
 * otherwise returns a holder, and getRoot returns the root for RootViewProvider callers.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionStepFillAnswerBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * bind fills this from the correct_answer_ubb child and never leaves it null.
   */
  @NonNull
  public final UbbView correctAnswerUbb;

  public SplitSolutionStepFillAnswerBinding(@NonNull LinearLayout root,
      @NonNull UbbView correctAnswerUbb) {
    this.root = root;
    this.correctAnswerUbb = correctAnswerUbb;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionStepFillAnswerBinding bind(@NonNull View rootView) {
    // Kept in a variable so the error message can resolve the resource name of the ID that failed.
    int id;

    id = R.id.correct_answer_ubb;
    // The cast fails with ClassCastException if the view under this ID is not a UbbView.
    final UbbView correctAnswerUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
    if (correctAnswerUbb == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root must be a LinearLayout or this cast throws.
    return new SplitSolutionStepFillAnswerBinding(
        (LinearLayout) rootView,
        correctAnswerUbb
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionStepFillAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionStepFillAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent's layout params apply without
    // adding the view twice.
    final View itemView = inflater.inflate(R.layout.split_solution_step_fill_answer, viewGroup, false);
    if (attachToParent) {
      // A null viewGroup with attachToParent true throws NullPointerException here.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
