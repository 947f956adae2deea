/*
 * Binds the split_report_answer_time_analysis_view layout: a ConstraintLayout root holding a
 * PercentCircleView, a LinearLayout, four TextView children and a nested ConstraintLayout. Both
 * inflate overloads pass the inflated tree to bind, which resolves the seven children in field
 * order and either returns the binding or throws a NullPointerException naming the first absent
 * ID. Once built, the binding only hands out these fixed references and sets no text or values on
 * them.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportAnswerTimeAnalysisViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PercentCircleView answerTimeCircle;

    @NonNull
    public final LinearLayout answerTimeCircleExplain;

    /**
     * The field names add a View suffix to the IDs: answerTimeDescView comes from
     * answer_time_desc, answerTimeTitleView from answer_time_title, answerTimeTotalView from
     * answer_time_total and answerTimeTotalTipView from answer_time_total_tip.
     */
    @NonNull
    public final TextView answerTimeDescView;

    @NonNull
    public final TextView answerTimeTitleView;

    @NonNull
    public final TextView answerTimeTotalView;

    @NonNull
    public final TextView answerTimeTotalTipView;

    /**
     * Bound from ID chart_view, not from an ID matching the field name, so chart_view is the
     * resource to look for in the layout.
     */
    @NonNull
    public final ConstraintLayout chartLayout;

    public SplitReportAnswerTimeAnalysisViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PercentCircleView answerTimeCircle,
            @NonNull LinearLayout answerTimeCircleExplain, @NonNull TextView answerTimeDescView,
            @NonNull TextView answerTimeTitleView, @NonNull TextView answerTimeTotalView,
            @NonNull TextView answerTimeTotalTipView, @NonNull ConstraintLayout chartLayout) {
        this.rootView = rootView;
        this.answerTimeCircle = answerTimeCircle;
        this.answerTimeCircleExplain = answerTimeCircleExplain;
        this.answerTimeDescView = answerTimeDescView;
        this.answerTimeTitleView = answerTimeTitleView;
        this.answerTimeTotalView = answerTimeTotalView;
        this.answerTimeTotalTipView = answerTimeTotalTipView;
        this.chartLayout = chartLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitReportAnswerTimeAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportAnswerTimeAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching happens below when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.split_report_answer_time_analysis_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitReportAnswerTimeAnalysisViewBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            id = R.id.answer_time_circle;
            PercentCircleView answerTimeCircle = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeCircle == null) {
                break missingId;
            }

            id = R.id.answer_time_circle_explain;
            LinearLayout answerTimeCircleExplain = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeCircleExplain == null) {
                break missingId;
            }

            // The four TextView lookups run in the order desc, title, total, total_tip; if both
            // answer_time_title and answer_time_total are absent, only answer_time_title is
            // reported because the first break ends the block.
            id = R.id.answer_time_desc;
            TextView answerTimeDescView = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeDescView == null) {
                break missingId;
            }

            id = R.id.answer_time_title;
            TextView answerTimeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeTitleView == null) {
                break missingId;
            }

            id = R.id.answer_time_total;
            TextView answerTimeTotalView = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeTotalView == null) {
                break missingId;
            }

            id = R.id.answer_time_total_tip;
            TextView answerTimeTotalTipView = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeTotalTipView == null) {
                break missingId;
            }

            // This is the last lookup, so a layout lacking only chart_view still runs all six
            // earlier lookups before failing.
            id = R.id.chart_view;
            ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here
            // once every child has been found.
            return new SplitReportAnswerTimeAnalysisViewBinding((ConstraintLayout) rootView,
                    answerTimeCircle, answerTimeCircleExplain, answerTimeDescView,
                    answerTimeTitleView, answerTimeTotalView, answerTimeTotalTipView, chartLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
