/*
 * Inflates the layout for a distribution chart and binds its views: a ReportImageAxis, a
 * ReportDistView and a title TextView under a ConstraintLayout root. Both inflate overloads finish
 * in bind. bind treats the root itself as container, then requires the three chart views in order
 * and throws on the first that is missing. Because container is the root, both fields hold the
 * same view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportDistributionChartViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ReportImageAxis trendAxisView;

  @NonNull
  public final ReportDistView trendDistView;

  @NonNull
  public final TextView trendTitleView;

  public QuestionReportDistributionChartViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ReportImageAxis trendAxisView,
      @NonNull ReportDistView trendDistView, @NonNull TextView trendTitleView) {
    this.root = root;
    this.container = container;
    this.trendAxisView = trendAxisView;
    this.trendDistView = trendDistView;
    this.trendTitleView = trendTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportDistributionChartViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportDistributionChartViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout params
    // without adding it. Attachment then happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.question_report_distribution_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportDistributionChartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is taken from the root before any id is checked. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, before any missing-view
      // error is possible.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run axis, then distribution view, then title. Each one sets id first, so a break
      // leaves id naming the view that was not found.
      id = R.id.report_trend_axis_view;
      // A view found under this id but of another class would raise ClassCastException at this
      // cast rather than take the missing-id path.
      ReportImageAxis trendAxisView = (ReportImageAxis) ViewBindings.findChildViewById(rootView, id);
      if (trendAxisView == null) {
        break missingId;
      }

      id = R.id.report_trend_dist_view;
      ReportDistView trendDistView = (ReportDistView) ViewBindings.findChildViewById(rootView, id);
      if (trendDistView == null) {
        break missingId;
      }

      id = R.id.report_trend_title_view;
      TextView trendTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trendTitleView == null) {
        break missingId;
      }

      // root and container receive the same rootView, so the binding exposes one view under two
      // names.
      return new QuestionReportDistributionChartViewBinding((ConstraintLayout) rootView, container,
          trendAxisView, trendDistView, trendTitleView);
    }
    // The resource name of the failed id, in package:id/entry form, is appended so the
    // NullPointerException says which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
