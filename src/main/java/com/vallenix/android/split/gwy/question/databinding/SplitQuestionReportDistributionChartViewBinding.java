/*
 * Binds the distribution-chart layout to typed fields: a ConstraintLayout root holding an axis
 * view, a distribution view and a title. Both inflate overloads end in bind, which finds the three
 * children in a fixed order and throws naming the first one it cannot find. The root is exposed
 * twice, as rootView and as container, and bind fills both with the same object, so changes made
 * through either field affect the same view.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.split.question.view.report.ReportDistView;
import com.vallenix.android.business.split.question.view.report.ReportImageAxis;
import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportDistributionChartViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the root itself whenever the holder comes from bind, not to a separate child
     * layout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ReportImageAxis reportTrendAxisView;

    @NonNull
    public final ReportDistView reportTrendDistView;

    @NonNull
    public final TextView reportTrendTitleView;

    /**
     * Does not check that rootView and container are the same view. bind always passes one view
     * for both, but a direct caller can pass two different ones.
     */
    public SplitQuestionReportDistributionChartViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ReportImageAxis reportTrendAxisView, @NonNull ReportDistView reportTrendDistView, @NonNull TextView reportTrendTitleView) {
        this.rootView = rootView;
        this.container = container;
        this.reportTrendAxisView = reportTrendAxisView;
        this.reportTrendDistView = reportTrendDistView;
        this.reportTrendTitleView = reportTrendTitleView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportDistributionChartViewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails at once with
        // ClassCastException and never reaches the missing-child error.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id tracks the lookup in progress. For example, if the axis and distribution views are
        // found but the title is not, id is report_trend_title_view when the message is built.
        int id = R.id.report_trend_axis_view;
        ReportImageAxis reportTrendAxisView = (ReportImageAxis) ViewBindings.findChildViewById(rootView, id);
        if (reportTrendAxisView != null) {
            id = R.id.report_trend_dist_view;
            ReportDistView reportTrendDistView = (ReportDistView) ViewBindings.findChildViewById(rootView, id);
            if (reportTrendDistView != null) {
                id = R.id.report_trend_title_view;
                TextView reportTrendTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (reportTrendTitleView != null) {
                    return new SplitQuestionReportDistributionChartViewBinding((ConstraintLayout) rootView, container, reportTrendAxisView, reportTrendDistView, reportTrendTitleView);
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message says which
        // package's id is missing as well as the entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportDistributionChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportDistributionChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so a parent can still supply layout params. It is added
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_report_distribution_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
