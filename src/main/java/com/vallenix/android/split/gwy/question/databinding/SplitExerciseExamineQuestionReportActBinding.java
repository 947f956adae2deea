/*
 * Binds a report screen under a ConstraintLayout root: a title bar, a scroll view, a
 * ReportScorePanel with its shadow wrapper, a top image, and refAnswer, solution and userAnswer
 * sections, each with a SectionHeadView and a shadow container. Alongside these it binds a Flow
 * helper and two UbbView bodies. bind resolves all fourteen children by id in a fixed order and
 * throws on the first one absent. inflate only creates the tree, optionally attaches it and then
 * defers to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.split.question.view.report.ReportScorePanel;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseExamineQuestionReportActBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper but still a View, so findChildViewById can return it and the
   * null check applies to it like any other child.
   */
  @NonNull
  public final Flow refAnswerGroup;

  @NonNull
  public final ShadowConstraintLayout refAnswerPart;

  @NonNull
  public final SectionHeadView refAnswerTitle;

  @NonNull
  public final ReportScorePanel reportPanel;

  @NonNull
  public final ShadowFrameLayout reportPanelPart;

  @NonNull
  public final ImageView reportTopBg;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * solution and userAnswer share the UbbView type and differ only by id, so swapping those ids in
   * the layout would swap the fields without raising any error.
   */
  @NonNull
  public final UbbView solution;

  @NonNull
  public final ShadowLinearLayout solutionPart;

  @NonNull
  public final SectionHeadView solutionTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UbbView userAnswer;

  @NonNull
  public final ShadowLinearLayout userAnswerPart;

  @NonNull
  public final SectionHeadView userAnswerTitle;

  /**
   * Takes the fourteen children in the same alphabetical order in which bind looks them up; the
   * constructor itself checks nothing, so a direct caller must pass non-null views.
   */
  public SplitExerciseExamineQuestionReportActBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow refAnswerGroup, @NonNull ShadowConstraintLayout refAnswerPart,
      @NonNull SectionHeadView refAnswerTitle, @NonNull ReportScorePanel reportPanel,
      @NonNull ShadowFrameLayout reportPanelPart, @NonNull ImageView reportTopBg,
      @NonNull NestedScrollView scrollView, @NonNull UbbView solution,
      @NonNull ShadowLinearLayout solutionPart, @NonNull SectionHeadView solutionTitle,
      @NonNull TitleBar titleBar, @NonNull UbbView userAnswer,
      @NonNull ShadowLinearLayout userAnswerPart, @NonNull SectionHeadView userAnswerTitle) {
    this.rootView = rootView;
    this.refAnswerGroup = refAnswerGroup;
    this.refAnswerPart = refAnswerPart;
    this.refAnswerTitle = refAnswerTitle;
    this.reportPanel = reportPanel;
    this.reportPanelPart = reportPanelPart;
    this.reportTopBg = reportTopBg;
    this.scrollView = scrollView;
    this.solution = solution;
    this.solutionPart = solutionPart;
    this.solutionTitle = solutionTitle;
    this.titleBar = titleBar;
    this.userAnswer = userAnswer;
    this.userAnswerPart = userAnswerPart;
    this.userAnswerTitle = userAnswerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExerciseExamineQuestionReportActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExerciseExamineQuestionReportActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if asked for, happens after inflation and
    // before binding.
    View root = inflater.inflate(R.layout.split_exercise_examine_question_report_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExerciseExamineQuestionReportActBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Every lookup shares one exit. For example, if report_panel and title_bar are both missing,
    // the break at report_panel comes first, so only report_panel is reported and title_bar is
    // never searched.
    missingId: {
      id = R.id.ref_answer_group;
      Flow refAnswerGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (refAnswerGroup == null) {
        break missingId;
      }

      id = R.id.ref_answer_part;
      ShadowConstraintLayout refAnswerPart = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (refAnswerPart == null) {
        break missingId;
      }

      id = R.id.ref_answer_title;
      SectionHeadView refAnswerTitle = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (refAnswerTitle == null) {
        break missingId;
      }

      id = R.id.report_panel;
      ReportScorePanel reportPanel = (ReportScorePanel) ViewBindings.findChildViewById(rootView, id);
      if (reportPanel == null) {
        break missingId;
      }

      id = R.id.report_panel_part;
      ShadowFrameLayout reportPanelPart = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportPanelPart == null) {
        break missingId;
      }

      id = R.id.report_top_bg;
      ImageView reportTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportTopBg == null) {
        break missingId;
      }

      // This id is spelled scrollView rather than in the snake case of its neighbours, so the
      // layout must declare it with exactly that spelling for R.id.scrollView to exist.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.solution;
      UbbView solution = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.solution_part;
      ShadowLinearLayout solutionPart = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionPart == null) {
        break missingId;
      }

      id = R.id.solution_title;
      SectionHeadView solutionTitle = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (solutionTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_answer;
      UbbView userAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      id = R.id.user_answer_part;
      ShadowLinearLayout userAnswerPart = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAnswerPart == null) {
        break missingId;
      }

      id = R.id.user_answer_title;
      SectionHeadView userAnswerTitle = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast requires a
      // ConstraintLayout, and a different root type fails here with a ClassCastException.
      return new SplitExerciseExamineQuestionReportActBinding((ConstraintLayout) rootView,
          refAnswerGroup, refAnswerPart, refAnswerTitle, reportPanel, reportPanelPart, reportTopBg,
          scrollView, solution, solutionPart, solutionTitle, titleBar, userAnswer, userAnswerPart,
          userAnswerTitle);
    }
    // The resource name is taken from the id of the failed lookup, giving a message such as the
    // full name of report_panel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
