/*
 * Binds the study time card: a ShadowConstraintLayout root with a LineChartView, a divider, a
 * comment, this-week and last-week titles and a main title. bind finds the six children in order
 * and throws on the first one that is missing. inflate creates the tree and hands it to bind.
 * getRoot returns the root typed as ShadowConstraintLayout.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.detail.view.chart.LineChartView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportStudyTimeViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final LineChartView chart;
    @NonNull
    public final View chartDivider;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView curWeekTitle;
    @NonNull
    public final TextView lastWeekTitle;
    @NonNull
    public final TextView title;

    public WeeklyReportStudyTimeViewBinding(@NonNull ShadowConstraintLayout rootView, @NonNull LineChartView chart, @NonNull View chartDivider, @NonNull TextView comment, @NonNull TextView curWeekTitle, @NonNull TextView lastWeekTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartDivider = chartDivider;
        this.comment = comment;
        this.curWeekTitle = curWeekTitle;
        this.lastWeekTitle = lastWeekTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeeklyReportStudyTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportStudyTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only provides layout params. addView then
        // attaches the root, which fails with a NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.weekly_report_study_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WeeklyReportStudyTimeViewBinding bind(@NonNull View rootView) {
        // Lookup order is chart, chart_divider, comment, cur_week_title, last_week_title, title.
        // id is reassigned before each lookup, so the error names the first absent view: chart
        // when the chart is missing, even if title is missing too.
        int id = R.id.chart;
        LineChartView chart = (LineChartView) ViewBindings.findChildViewById(rootView, id);
        if (chart != null) {
            id = R.id.chart_divider;
            // The divider result is kept as a plain View and is not cast.
            View chartDivider = ViewBindings.findChildViewById(rootView, id);
            if (chartDivider != null) {
                id = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (comment != null) {
                    id = R.id.cur_week_title;
                    TextView curWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (curWeekTitle != null) {
                        id = R.id.last_week_title;
                        TextView lastWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (lastWeekTitle != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast after the six lookups. A root that is not a
                                // ShadowConstraintLayout throws ClassCastException instead of the
                                // missing-view error.
                                return new WeeklyReportStudyTimeViewBinding((ShadowConstraintLayout)rootView, chart, chartDivider, comment, curWeekTitle, lastWeekTitle, title);
                            }
                        }
                    }
                }
            }
        }

        // Reached when a lookup returned null. The message holds the full resource name of the
        // failed ID, taken from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
