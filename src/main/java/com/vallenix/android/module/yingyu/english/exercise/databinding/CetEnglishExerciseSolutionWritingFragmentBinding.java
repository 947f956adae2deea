/*
 * Wraps a layout whose root view is itself a CetEnglishSolutionView, with no child lookups at all.
 * Bind casts the root and stores the same object in both fields, and getRoot returns it. The
 * inflate overloads create the tree and then call bind.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetEnglishSolutionView;

import unnamed.RootViewProvider;

public final class CetEnglishExerciseSolutionWritingFragmentBinding implements RootViewProvider {
  @NonNull
  public final CetEnglishSolutionView solutionView;

  /**
   * Always the same object as solutionView, since bind passes one view for both arguments.
   */
  @NonNull
  public final CetEnglishSolutionView solutionRootView;

  public CetEnglishExerciseSolutionWritingFragmentBinding(@NonNull CetEnglishSolutionView solutionView,
      @NonNull CetEnglishSolutionView solutionRootView) {
    this.solutionView = solutionView;
    this.solutionRootView = solutionRootView;
  }

  @Override
  @NonNull
  public CetEnglishSolutionView getRoot() {
    return solutionView;
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_english_exercise_solution_writing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingFragmentBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null rootView fails with a message naming the argument rather than
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a CetEnglishSolutionView; any other root type throws
    // ClassCastException here.
    CetEnglishSolutionView solutionView = (CetEnglishSolutionView) rootView;
    CetEnglishSolutionView warpedSolutionRootView = solutionView;

    return new CetEnglishExerciseSolutionWritingFragmentBinding((CetEnglishSolutionView) rootView, warpedSolutionRootView);
  }
}
