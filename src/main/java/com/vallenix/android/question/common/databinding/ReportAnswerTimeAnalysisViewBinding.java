/*
 * Binds an answer-time analysis section: a ConstraintLayout root with a PercentCircleView, a
 * LinearLayout, four TextView labels and an inner ConstraintLayout named chartView. inflate builds
 * the layout and hands its root to bind. bind finds the seven children by id one after another and
 * throws a NullPointerException naming the first one absent. The constructor stores each found
 * view in a final field, so later code updates the views through this object without looking them
 * up again.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportAnswerTimeAnalysisViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PercentCircleView answerTimeCircle;

  @NonNull
  public final LinearLayout answerTimeCircleExplain;

  @NonNull
  public final TextView answerTimeDesc;

  @NonNull
  public final TextView answerTimeTitle;

  @NonNull
  public final TextView answerTimeTotal;

  @NonNull
  public final TextView answerTimeTotalTip;

  /**
   * An inner ConstraintLayout found by id, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout chartView;

  public ReportAnswerTimeAnalysisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentCircleView answerTimeCircle, @NonNull LinearLayout answerTimeCircleExplain,
      @NonNull TextView answerTimeDesc, @NonNull TextView answerTimeTitle,
      @NonNull TextView answerTimeTotal, @NonNull TextView answerTimeTotalTip,
      @NonNull ConstraintLayout chartView) {
    this.rootView = rootView;
    this.answerTimeCircle = answerTimeCircle;
    this.answerTimeCircleExplain = answerTimeCircleExplain;
    this.answerTimeDesc = answerTimeDesc;
    this.answerTimeTitle = answerTimeTitle;
    this.answerTimeTotal = answerTimeTotal;
    this.answerTimeTotalTip = answerTimeTotalTip;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAnswerTimeAnalysisViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id at the failed child.
    // For example, if answer_time_total is absent, the four earlier children were found and the
    // message names answer_time_total.
    missingId: {
      id = R.id.answer_time_circle;
      // The cast requires the view under answer_time_circle to be a PercentCircleView; any other
      // type throws ClassCastException here rather than returning null.
      PercentCircleView answerTimeCircle =
          (PercentCircleView) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeCircle == null) {
        break missingId;
      }

      id = R.id.answer_time_circle_explain;
      LinearLayout answerTimeCircleExplain =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeCircleExplain == null) {
        break missingId;
      }

      id = R.id.answer_time_desc;
      TextView answerTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeDesc == null) {
        break missingId;
      }

      id = R.id.answer_time_title;
      TextView answerTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeTitle == null) {
        break missingId;
      }

      id = R.id.answer_time_total;
      TextView answerTimeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeTotal == null) {
        break missingId;
      }

      id = R.id.answer_time_total_tip;
      TextView answerTimeTotalTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTimeTotalTip == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ConstraintLayout chartView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // All seven lookups succeeded. Argument order matches the constructor; the four TextView
      // arguments and the two ConstraintLayout ones share types, so a swap would still compile.
      return new ReportAnswerTimeAnalysisViewBinding((ConstraintLayout) rootView, answerTimeCircle,
          answerTimeCircleExplain, answerTimeDesc, answerTimeTitle, answerTimeTotal,
          answerTimeTotalTip, chartView);
    }
    // Runs only after a break; getResourceName turns id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportAnswerTimeAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAnswerTimeAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. addView does the
    // attaching only when requested.
    View root = inflater.inflate(R.layout.report_answer_time_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
