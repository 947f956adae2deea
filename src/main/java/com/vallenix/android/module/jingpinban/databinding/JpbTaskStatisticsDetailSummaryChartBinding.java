/*
 * Holds the summary chart section: a FrameLayout root with a summary chart view and a TextView
 * showing summary data. It can be inflated on its own, and the pager-item binding also calls bind
 * on its included summary_chart view. bind checks both children, throws on the first missing one,
 * and casts the root to FrameLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.statistics.chart.TaskStatisticsSummaryChartView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailSummaryChartBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TaskStatisticsSummaryChartView chartSummary;

    @NonNull
    public final TextView summaryData;

    /**
     * Keeps the views exactly as passed. Nothing is checked here, so callers using the constructor
     * directly must supply non-null views themselves.
     */
    public JpbTaskStatisticsDetailSummaryChartBinding(@NonNull FrameLayout root,
            @NonNull TaskStatisticsSummaryChartView chartSummary,
            @NonNull TextView summaryData) {
        this.root = root;
        this.chartSummary = chartSummary;
        this.summaryData = summaryData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsDetailSummaryChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsDetailSummaryChartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. When attachToParent is true it must be
        // non-null, since it is added to below.
        View root = inflater.inflate(R.layout.jpb_task_statistics_detail_summary_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsDetailSummaryChartBinding bind(@NonNull View rootView) {
        int id;
        // If chart_summary is absent, id still holds its id at the break, so the message names it
        // and summary_data is never looked up.
        missingId: {
            id = R.id.chart_summary;
            TaskStatisticsSummaryChartView chartSummary = (TaskStatisticsSummaryChartView) ViewBindings.findChildViewById(rootView, id);
            if (chartSummary == null) {
                break missingId;
            }

            id = R.id.summary_data;
            TextView summaryData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryData == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, for example an
            // include that points at another layout.
            return new JpbTaskStatisticsDetailSummaryChartBinding((FrameLayout) rootView,
                    chartSummary, summaryData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
