/*
 * Holds typed references to the views of the jpb_evaluation_report_subject layout, so callers
 * reach them without searching the tree again. A binding comes from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on an existing view. The
 * constructor only stores what bind found. bind needs each of nine child ids to resolve and stops
 * at the first missing one with a NullPointerException naming it, so a binding built through bind
 * never holds a null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.evaluation.report.SubjectReportViewHolder;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ui.chart.RadarChartView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSubjectBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout correctRatioGroup;

  @NonNull
  public final TextView myCorrectRatio;

  @NonNull
  public final RadarChartView radarChart;

  @NonNull
  public final SubjectReportViewHolder.LessRadarView radarChartViewLess;

  @NonNull
  public final RecyclerView subjectDotList;

  @NonNull
  public final WrapContentViewPager subjectPager;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final ImageView targetCorrectFaq;

  @NonNull
  public final TextView targetCorrectRatio;

  /**
   * Stores the views as given without checking them. bind is the path that makes sure each one is
   * present and, through its casts, of the declared type.
   */
  public JpbEvaluationReportSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout correctRatioGroup, @NonNull TextView myCorrectRatio,
      @NonNull RadarChartView radarChart,
      @NonNull SubjectReportViewHolder.LessRadarView radarChartViewLess,
      @NonNull RecyclerView subjectDotList, @NonNull WrapContentViewPager subjectPager,
      @NonNull TextView subjectTitle, @NonNull ImageView targetCorrectFaq,
      @NonNull TextView targetCorrectRatio) {
    this.rootView = rootView;
    this.correctRatioGroup = correctRatioGroup;
    this.myCorrectRatio = myCorrectRatio;
    this.radarChart = radarChart;
    this.radarChartViewLess = radarChartViewLess;
    this.subjectDotList = subjectDotList;
    this.subjectPager = subjectPager;
    this.subjectTitle = subjectTitle;
    this.targetCorrectFaq = targetCorrectFaq;
    this.targetCorrectRatio = targetCorrectRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which is the view
    // bind must receive. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_subject, parent, false);
    // Attaching is done by hand after inflation through parent.addView, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSubjectBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup returns null and the code breaks out, id
    // still holds the view that was missing.
    int id;
    // Each break skips the constructor, and only a run through all nine lookups returns a binding.
    // The order is fixed, so with both correct_ratio_group and subject_title missing, the error
    // names correct_ratio_group.
    missingId: {
      id = R.id.correct_ratio_group;
      // The cast throws ClassCastException if a view with this id exists but has another type.
      // That error differs from the missing-view error below.
      LinearLayout correctRatioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (correctRatioGroup == null) {
        break missingId;
      }

      id = R.id.my_correct_ratio;
      TextView myCorrectRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myCorrectRatio == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      RadarChartView radarChart = (RadarChartView) ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radar_chart_view_less;
      SubjectReportViewHolder.LessRadarView radarChartViewLess =
          (SubjectReportViewHolder.LessRadarView) ViewBindings.findChildViewById(rootView, id);
      if (radarChartViewLess == null) {
        break missingId;
      }

      id = R.id.subject_dot_list;
      RecyclerView subjectDotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subjectDotList == null) {
        break missingId;
      }

      id = R.id.subjectPager;
      WrapContentViewPager subjectPager =
          (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (subjectPager == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.target_correct_faq;
      ImageView targetCorrectFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (targetCorrectFaq == null) {
        break missingId;
      }

      id = R.id.target_correct_ratio;
      TextView targetCorrectRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetCorrectRatio == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new JpbEvaluationReportSubjectBinding((ConstraintLayout) rootView, correctRatioGroup,
          myCorrectRatio, radarChart, radarChartViewLess, subjectDotList, subjectPager,
          subjectTitle, targetCorrectFaq, targetCorrectRatio);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
