/*
 * Binds a bar of two ShadowButton children separated by a divider view, plus its root layout, to
 * final fields. inflate builds the bar from its layout resource and passes the tree to bind, which
 * can also wrap an existing tree. bind throws, naming the first required child it cannot find.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportSolutionBarViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton solutionAll;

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
    // With a null parent, the bar is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportSolutionBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape layout params. addView then
    // attaches only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_solution_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportSolutionBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.solution_all;
      ShadowButton solutionAll = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionAll == null) {
        break missingId;
      }

      id = R.id.solution_divider;
      // Kept as a plain View, so no cast applies to the divider.
      View solutionDivider = ViewBindings.findChildViewById(rootView, id);
      if (solutionDivider == null) {
        break missingId;
      }

      id = R.id.solution_wrong;
      ShadowButton solutionWrong = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrong == null) {
        break missingId;
      }

      // Only reached when all three children were found; the root is cast, not looked up.
      return new CetEnglishExerciseReportSolutionBarViewBinding((ConstraintLayout) rootView,
          solutionAll, solutionDivider, solutionWrong);
    }
    // id still holds the value set before the failed lookup, so its name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
