/*
 * Binds a solution bar: a ConstraintLayout root holding two RoundCornerButton views and a divider
 * kept as a plain View. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one absent. inflate creates the layout and binds its root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportSolutionBarViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton solutionAll;

  /**
   * Typed as View, so the layout may use any view class for the divider without breaking bind.
   */
  @NonNull
  public final View solutionDivider;

  @NonNull
  public final RoundCornerButton solutionWrong;

  public ReportSolutionBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton solutionAll, @NonNull View solutionDivider,
      @NonNull RoundCornerButton solutionWrong) {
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
  public static ReportSolutionBarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the child that failed. With
    // solution_divider missing, solution_all is found and the message names solution_divider.
    missingId: {
      id = R.id.solution_all;
      RoundCornerButton solutionAll =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionAll == null) {
        break missingId;
      }

      id = R.id.solution_divider;
      // Unlike the buttons, this step has no cast, so only a missing id can make it fail.
      View solutionDivider = ViewBindings.findChildViewById(rootView, id);
      if (solutionDivider == null) {
        break missingId;
      }

      id = R.id.solution_wrong;
      RoundCornerButton solutionWrong =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrong == null) {
        break missingId;
      }

      return new ReportSolutionBarViewBinding((ConstraintLayout) rootView, solutionAll,
          solutionDivider, solutionWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportSolutionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSolutionBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the bar's own root for bind; when attachToParent is
    // true, it is added to parent afterward.
    View root = inflater.inflate(R.layout.report_solution_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
