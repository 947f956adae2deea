/*
 * Wraps the weekly_report_answer_count_view layout, whose root is a ShadowConstraintLayout, and
 * exposes a VerticalBarChartView and twelve TextViews as final fields. Both inflate overloads
 * inflate the layout and hand it to bind. bind resolves all thirteen children by ID in the order
 * the fields are declared and builds the instance only when every one is present. Otherwise it
 * throws a NullPointerException that names the first missing ID. None of the views is changed
 * here; filling in text and chart data is left to whoever holds the binding.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.detail.view.chart.VerticalBarChartView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportAnswerCountViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView allRight;

    @NonNull
    public final TextView allRightTitle;

    @NonNull
    public final VerticalBarChartView chart;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView compareLastWeek;

    @NonNull
    public final TextView compareLastWeekTitle;

    @NonNull
    public final TextView curWeekTitle;

    @NonNull
    public final TextView lastWeekTitle;

    @NonNull
    public final TextView maxTiCount;

    @NonNull
    public final TextView maxTiCountTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalAvg;

    @NonNull
    public final TextView totalAvgTitle;

    /**
     * Arguments are stored under fields of the same name, and bind passes them by position. Twelve
     * of them are TextViews, so swapping two in this list or in the call from bind still compiles
     * but wires the wrong views; the two orders must be changed together.
     */
    public WeeklyReportAnswerCountViewBinding(@NonNull ShadowConstraintLayout root, @NonNull TextView allRight, @NonNull TextView allRightTitle, @NonNull VerticalBarChartView chart, @NonNull TextView comment, @NonNull TextView compareLastWeek, @NonNull TextView compareLastWeekTitle, @NonNull TextView curWeekTitle, @NonNull TextView lastWeekTitle, @NonNull TextView maxTiCount, @NonNull TextView maxTiCountTitle, @NonNull TextView title, @NonNull TextView totalAvg, @NonNull TextView totalAvgTitle) {
        this.root = root;
        this.allRight = allRight;
        this.allRightTitle = allRightTitle;
        this.chart = chart;
        this.comment = comment;
        this.compareLastWeek = compareLastWeek;
        this.compareLastWeekTitle = compareLastWeekTitle;
        this.curWeekTitle = curWeekTitle;
        this.lastWeekTitle = lastWeekTitle;
        this.maxTiCount = maxTiCount;
        this.maxTiCountTitle = maxTiCountTitle;
        this.title = title;
        this.totalAvg = totalAvg;
        this.totalAvgTitle = totalAvgTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyReportAnswerCountViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the layout_ attributes on the root are not
        // applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportAnswerCountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to build LayoutParams; false makes it return the
        // layout's own root rather than parent, which the cast in bind depends on. When attaching
        // is asked for, addView adds it on the next lines.
        View root = inflater.inflate(R.layout.weekly_report_answer_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyReportAnswerCountViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the ID that failed. For example, if the first twelve views are found but
        // total_avg_title is not, the break leaves id equal to R.id.total_avg_title, and only that
        // name appears in the message.
        missingId: {
            id = R.id.all_right;
            TextView allRight = ViewBindings.findChildViewById(rootView, id);
            if (allRight == null) {
                break missingId;
            }

            id = R.id.all_right_title;
            TextView allRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (allRightTitle == null) {
                break missingId;
            }

            id = R.id.chart;
            VerticalBarChartView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.compare_last_week;
            TextView compareLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (compareLastWeek == null) {
                break missingId;
            }

            id = R.id.compare_last_week_title;
            TextView compareLastWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (compareLastWeekTitle == null) {
                break missingId;
            }

            id = R.id.cur_week_title;
            TextView curWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (curWeekTitle == null) {
                break missingId;
            }

            id = R.id.last_week_title;
            TextView lastWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastWeekTitle == null) {
                break missingId;
            }

            id = R.id.max_ti_count;
            TextView maxTiCount = ViewBindings.findChildViewById(rootView, id);
            if (maxTiCount == null) {
                break missingId;
            }

            id = R.id.max_ti_count_title;
            TextView maxTiCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxTiCountTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total_avg;
            TextView totalAvg = ViewBindings.findChildViewById(rootView, id);
            if (totalAvg == null) {
                break missingId;
            }

            id = R.id.total_avg_title;
            TextView totalAvgTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalAvgTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the layout's root is not a ShadowConstraintLayout.
            return new WeeklyReportAnswerCountViewBinding((ShadowConstraintLayout) rootView, allRight, allRightTitle, chart, comment, compareLastWeek, compareLastWeekTitle, curWeekTitle, lastWeekTitle, maxTiCount, maxTiCountTitle, title, totalAvg, totalAvgTitle);
        }
        // getResourceName turns the numeric ID into its package:id/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
