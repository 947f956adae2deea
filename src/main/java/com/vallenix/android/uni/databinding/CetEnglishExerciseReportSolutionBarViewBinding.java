/*
 * Binds the report's solution bar layout. inflate builds the tree, and bind finds the bar's three
 * children (two ShadowButton views and a divider) by id, then wraps them together with the
 * ConstraintLayout root. If any id is missing, bind stops at that id and throws a
 * NullPointerException naming it.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportSolutionBarViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton solutionAll;

  /**
   * Typed as plain View, so any view under the solution_divider id is accepted without a cast.
   */
  @NonNull
  public final View solutionDivider;

  @NonNull
  public final ShadowButton solutionWrong;

  public CetEnglishExerciseReportSolutionBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton solutionAll, @NonNull View solutionDivider,
      @NonNull ShadowButton solutionWrong) {
    this.rootView = rootView;
    this.solutionAll = solutionAll;
    this.solutionDivider = solutionDivider;
    this.solutionWrong = solutionWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportSolutionBarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportSolutionBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching to parent is a separate step.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_solution_bar_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportSolutionBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if solution_divider is absent, the break leaves id as R.id.solution_divider and
    // solution_wrong is never looked up.
    missingId: {
      id = R.id.solution_all;
      ShadowButton solutionAll = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionAll == null) {
        break missingId;
      }

      id = R.id.solution_divider;
      View solutionDivider = ViewBindings.findChildViewById(rootView, id);
      if (solutionDivider == null) {
        break missingId;
      }

      id = R.id.solution_wrong;
      ShadowButton solutionWrong = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrong == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CetEnglishExerciseReportSolutionBarViewBinding((ConstraintLayout) rootView,
          solutionAll, solutionDivider, solutionWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
