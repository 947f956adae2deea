/*
 * Binds the views of a dialog layout into final fields: a close icon, a curve panel holding a
 * recent-time chart, a score text and an empty-state text. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each required child by id and throws as soon as
 * one is absent, so a finished binding never holds a null view.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.studytime.chart.RecentTimeChartView;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseForecastCurveDetailDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout curvePanel;

  @NonNull
  public final RecentTimeChartView recentTimeChartView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView todayTimeEmptyView;

  public CetExerciseForecastCurveDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout curvePanel,
      @NonNull RecentTimeChartView recentTimeChartView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView scoreView, @NonNull TextView todayTimeEmptyView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.curvePanel = curvePanel;
    this.recentTimeChartView = recentTimeChartView;
    this.rootLayout = rootLayout;
    this.scoreView = scoreView;
    this.todayTimeEmptyView = todayTimeEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseForecastCurveDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseForecastCurveDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without attaching the root. The root is added below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cet_exercise_forecast_curve_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseForecastCurveDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.curvePanel;
      ConstraintLayout curvePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (curvePanel == null) {
        break missingId;
      }

      id = R.id.recentTimeChartView;
      RecentTimeChartView recentTimeChartView =
          (RecentTimeChartView) ViewBindings.findChildViewById(rootView, id);
      if (recentTimeChartView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with a ClassCastException even if every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scoreView;
      TextView scoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.todayTimeEmptyView;
      TextView todayTimeEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayTimeEmptyView == null) {
        break missingId;
      }

      return new CetExerciseForecastCurveDetailDialogBinding((ConstraintLayout) rootView, closeView,
          curvePanel, recentTimeChartView, rootLayout, scoreView, todayTimeEmptyView);
    }
    // id still holds the lookup that failed. For example, if the chart is missing, the message
    // names R.id.recentTimeChartView in the package:id/recentTimeChartView form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
