/*
 * Wraps the views of the exercise report screen layout in one object, so callers reach each child
 * as a typed field instead of looking it up by ID. The usual way in is inflate, which builds the
 * layout and hands its root to bind; bind can also be called directly on a root that already
 * exists. bind resolves fourteen children in a fixed order and either returns a fully filled
 * binding or throws, so no field of a returned instance is null. The object holds only references
 * to the views and keeps no other state.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.question.view.report.ReportScorePanel;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.QuestionReportBgView;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once by the constructor; when the instance comes from bind, all of
 * them refer to views within the tree under rootView.
 */
public final class ExerciseExamineQuestionReportActBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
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
    public final QuestionReportBgView reportTopBg;
    @NonNull
    public final NestedScrollView scrollView;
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
     * Stores the given references as they are, with no lookups or checks; bind is the usual caller
     * and passes the root it was given plus each child it found.
     */
    public ExerciseExamineQuestionReportActBinding(@NonNull final ConstraintLayout rootView, @NonNull final Flow refAnswerGroup, @NonNull final ShadowConstraintLayout refAnswerPart, @NonNull final SectionHeadView refAnswerTitle, @NonNull final ReportScorePanel reportPanel, @NonNull final ShadowFrameLayout reportPanelPart, @NonNull final QuestionReportBgView reportTopBg, @NonNull final NestedScrollView scrollView, @NonNull final UbbView solution, @NonNull final ShadowLinearLayout solutionPart, @NonNull final SectionHeadView solutionTitle, @NonNull final TitleBar titleBar, @NonNull final UbbView userAnswer, @NonNull final ShadowLinearLayout userAnswerPart, @NonNull final SectionHeadView userAnswerTitle) {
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

    /**
     * Returns the same root that bind received, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks the children in a fixed order, with each step nested inside the previous null check,
     * so the first missing view ends the search and later IDs are never looked up. The given view
     * must be a ConstraintLayout, or the cast at construction throws ClassCastException; a child
     * whose ID matches but whose class differs fails its own cast in the same way.
     */
    @NonNull
    public static ExerciseExamineQuestionReportActBinding bind(@NonNull final View view) {
        // id is reassigned before every lookup so that, when a check fails, it still holds the ID
        // that was not found and the exception below can name it.
        int id = R.id.ref_answer_group;
        final Flow refAnswerGroup = (Flow) ViewBindings.findChildViewById(view, id);
        if (refAnswerGroup != null) {
            id = R.id.ref_answer_part;
            final ShadowConstraintLayout refAnswerPart = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (refAnswerPart != null) {
                id = R.id.ref_answer_title;
                final SectionHeadView refAnswerTitle = (SectionHeadView) ViewBindings.findChildViewById(view, id);
                if (refAnswerTitle != null) {
                    id = R.id.report_panel;
                    final ReportScorePanel reportPanel = (ReportScorePanel) ViewBindings.findChildViewById(view, id);
                    if (reportPanel != null) {
                        id = R.id.report_panel_part;
                        final ShadowFrameLayout reportPanelPart = (ShadowFrameLayout) ViewBindings.findChildViewById(view, id);
                        if (reportPanelPart != null) {
                            id = R.id.report_top_bg;
                            final QuestionReportBgView reportTopBg = (QuestionReportBgView) ViewBindings.findChildViewById(view, id);
                            if (reportTopBg != null) {
                                id = R.id.scrollView;
                                final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = R.id.solution;
                                    final UbbView solution = (UbbView) ViewBindings.findChildViewById(view, id);
                                    if (solution != null) {
                                        id = R.id.solution_part;
                                        final ShadowLinearLayout solutionPart = (ShadowLinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (solutionPart != null) {
                                            id = R.id.solution_title;
                                            final SectionHeadView solutionTitle = (SectionHeadView) ViewBindings.findChildViewById(view, id);
                                            if (solutionTitle != null) {
                                                id = R.id.title_bar;
                                                final TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
                                                if (titleBar != null) {
                                                    id = R.id.user_answer;
                                                    final UbbView userAnswer = (UbbView) ViewBindings.findChildViewById(view, id);
                                                    if (userAnswer != null) {
                                                        id = R.id.user_answer_part;
                                                        final ShadowLinearLayout userAnswerPart = (ShadowLinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (userAnswerPart != null) {
                                                            id = R.id.user_answer_title;
                                                            final SectionHeadView userAnswerTitle = (SectionHeadView) ViewBindings.findChildViewById(view, id);
                                                            if (userAnswerTitle != null) {
                                                                // Reached only when all fourteen lookups succeeded,
                                                                // which is what lets every field be marked non-null.
                                                                return new ExerciseExamineQuestionReportActBinding((ConstraintLayout)view, refAnswerGroup, refAnswerPart, refAnswerTitle, reportPanel, reportPanelPart, reportTopBg, scrollView, solution, solutionPart, solutionTitle, titleBar, userAnswer, userAnswerPart, userAnswerTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to report_top_bg is found but scrollView is absent, id still
        // equals R.id.scrollView here, so the message ends with that ID's resource name in the
        // package:id/scrollView form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shortcut that inflates without a parent, so the root takes no layout parameters from a
     * container and is not added to one.
     */
    @NonNull
    public static ExerciseExamineQuestionReportActBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, since addView is then called on it.
     */
    @NonNull
    public static ExerciseExamineQuestionReportActBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The third argument is false even when attaching, so inflate returns the layout's own
        // root rather than the parent; a parent, if given, still lends its layout parameters to
        // the root.
        final View inflate = layoutInflater.inflate(R.layout.exercise_examine_question_report_act, viewGroup, false);
        // Adding the view by hand gives the same end result as attaching during inflation, while
        // the value passed to bind stays the inflated root.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
