/*
 * Binds the report_math_activity layout, a LinearLayout root holding a report container and a
 * SolutionBar. inflate builds the tree and calls bind, which finds both children by id and throws
 * if either is absent, so callers can use both fields without null checks.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.report.view.SolutionBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportMathActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout reportContainer;

  /**
   * bind casts the view with id solution_bar to SolutionBar, so a different class under that id
   * fails with a ClassCastException.
   */
  @NonNull
  public final SolutionBar solutionBar;

  public ReportMathActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout reportContainer, @NonNull SolutionBar solutionBar) {
    this.rootLayout = rootLayout;
    this.reportContainer = reportContainer;
    this.solutionBar = solutionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportMathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root. attachToParent true then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.report_math_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMathActivityBinding bind(@NonNull View rootView) {
    int id;
    // report_container is checked before solution_bar, so if both are missing the exception names
    // report_container.
    missingId: {
      id = R.id.report_container;
      LinearLayout reportContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.solution_bar;
      SolutionBar solutionBar = (SolutionBar) ViewBindings.findChildViewById(rootView, id);
      if (solutionBar == null) {
        break missingId;
      }

      return new ReportMathActivityBinding((LinearLayout) rootView, reportContainer, solutionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
