/*
 * Wraps the solution_analysis_argument_answer layout, exposing only its root LinearLayout. The
 * inflate overloads create the layout and pass the root to bind, which performs no child lookups.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;

public final class SolutionAnalysisArgumentAnswerBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  public SolutionAnalysisArgumentAnswerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionAnalysisArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnalysisArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_analysis_argument_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnalysisArgumentAnswerBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException with the message rootView.
    // Any non-null root that is not a LinearLayout instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SolutionAnalysisArgumentAnswerBinding((LinearLayout) rootView);
  }
}
