/*
 * Wraps the weekly_report_correct_rate_view layout and exposes seventeen views as final typed
 * fields. These include a RadarChartView, a RecyclerView, a ConstraintLayout Group, a ShadowButton
 * and a nested ShadowConstraintLayout under the ShadowConstraintLayout root. Both inflate
 * overloads inflate the layout and call bind. bind looks up each child by ID in declaration order
 * and builds the instance only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID. bind reads the views but sets nothing on them, not even an adapter
 * for the list.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.detail.view.chart.RadarChartView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportCorrectRateViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView avgCorrectRate;

    @NonNull
    public final TextView avgCorrectRateTitle;

    @NonNull
    public final TextView chartTitleAvg;

    @NonNull
    public final TextView chartTitleMine;

    @NonNull
    public final TextView comment;

    @NonNull
    public final ConstraintLayout compareContainer;

    @NonNull
    public final TextView compareLastWeek;

    @NonNull
    public final TextView compareLastWeekTitle;

    @NonNull
    public final TextView correctRate;

    @NonNull
    public final ShadowButton goErrorExercise;

    @NonNull
    public final RadarChartView radarChartView;

    /**
     * A child view found by ID that has the same type as root; it is a separate view from root.
     */
    @NonNull
    public final ShadowConstraintLayout weakPointContainer;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views
     * it references, so it is looked up like any other child.
     */
    @NonNull
    public final Group weakPointGroup;

    @NonNull
    public final RecyclerView weakPointList;

    @NonNull
    public final TextView weakPointListEmpty;

    @NonNull
    public final TextView weakPointTitle;

    /**
     * Eighteen parameters stored under the matching fields and filled by position from bind. Most
     * of them are TextViews, so a swap in either list still compiles but binds the wrong views;
     * reorder both together.
     */
    public WeeklyReportCorrectRateViewBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView arrow, @NonNull TextView avgCorrectRate, @NonNull TextView avgCorrectRateTitle, @NonNull TextView chartTitleAvg, @NonNull TextView chartTitleMine, @NonNull TextView comment, @NonNull ConstraintLayout compareContainer, @NonNull TextView compareLastWeek, @NonNull TextView compareLastWeekTitle, @NonNull TextView correctRate, @NonNull ShadowButton goErrorExercise, @NonNull RadarChartView radarChartView, @NonNull ShadowConstraintLayout weakPointContainer, @NonNull Group weakPointGroup, @NonNull RecyclerView weakPointList, @NonNull TextView weakPointListEmpty, @NonNull TextView weakPointTitle) {
        this.root = root;
        this.arrow = arrow;
        this.avgCorrectRate = avgCorrectRate;
        this.avgCorrectRateTitle = avgCorrectRateTitle;
        this.chartTitleAvg = chartTitleAvg;
        this.chartTitleMine = chartTitleMine;
        this.comment = comment;
        this.compareContainer = compareContainer;
        this.compareLastWeek = compareLastWeek;
        this.compareLastWeekTitle = compareLastWeekTitle;
        this.correctRate = correctRate;
        this.goErrorExercise = goErrorExercise;
        this.radarChartView = radarChartView;
        this.weakPointContainer = weakPointContainer;
        this.weakPointGroup = weakPointGroup;
        this.weakPointList = weakPointList;
        this.weakPointListEmpty = weakPointListEmpty;
        this.weakPointTitle = weakPointTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyReportCorrectRateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes are not
        // applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportCorrectRateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build LayoutParams; false makes the inflater return the layout's
        // root instead of parent, and attaching, when asked for, happens just below.
        View root = inflater.inflate(R.layout.weekly_report_correct_rate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyReportCorrectRateViewBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its ID into id before the lookup, so a break leaves id naming the
        // first missing view. For example, if the first ten lookups succeed and go_error_exercise
        // is absent, id is R.id.go_error_exercise, and the remaining six views are never searched.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // The field avgCorrectRate is bound from the ID avg__correct_rate, while
            // avg_correct_rate_title, the next lookup, supplies avgCorrectRateTitle; renaming
            // either ID in the layout must be matched here.
            id = R.id.avg__correct_rate;
            TextView avgCorrectRate = ViewBindings.findChildViewById(rootView, id);
            if (avgCorrectRate == null) {
                break missingId;
            }

            id = R.id.avg_correct_rate_title;
            TextView avgCorrectRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (avgCorrectRateTitle == null) {
                break missingId;
            }

            id = R.id.chart_title_avg;
            TextView chartTitleAvg = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleAvg == null) {
                break missingId;
            }

            id = R.id.chart_title_mine;
            TextView chartTitleMine = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleMine == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.compare_container;
            ConstraintLayout compareContainer = ViewBindings.findChildViewById(rootView, id);
            if (compareContainer == null) {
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

            id = R.id.correct_rate;
            TextView correctRate = ViewBindings.findChildViewById(rootView, id);
            if (correctRate == null) {
                break missingId;
            }

            id = R.id.go_error_exercise;
            ShadowButton goErrorExercise = ViewBindings.findChildViewById(rootView, id);
            if (goErrorExercise == null) {
                break missingId;
            }

            id = R.id.radar_chart_view;
            RadarChartView radarChartView = ViewBindings.findChildViewById(rootView, id);
            if (radarChartView == null) {
                break missingId;
            }

            id = R.id.weak_point_container;
            ShadowConstraintLayout weakPointContainer = ViewBindings.findChildViewById(rootView, id);
            if (weakPointContainer == null) {
                break missingId;
            }

            id = R.id.weak_point_group;
            Group weakPointGroup = ViewBindings.findChildViewById(rootView, id);
            if (weakPointGroup == null) {
                break missingId;
            }

            // The RecyclerView comes back without an adapter or layout manager from this code;
            // both must be set by the caller before it shows items.
            id = R.id.weak_point_list;
            RecyclerView weakPointList = ViewBindings.findChildViewById(rootView, id);
            if (weakPointList == null) {
                break missingId;
            }

            id = R.id.weak_point_list_empty;
            TextView weakPointListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (weakPointListEmpty == null) {
                break missingId;
            }

            id = R.id.weak_point_title;
            TextView weakPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (weakPointTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed; the cast throws ClassCastException
            // if the layout's root is not a ShadowConstraintLayout.
            return new WeeklyReportCorrectRateViewBinding((ShadowConstraintLayout) rootView, arrow, avgCorrectRate, avgCorrectRateTitle, chartTitleAvg, chartTitleMine, comment, compareContainer, compareLastWeek, compareLastWeekTitle, correctRate, goErrorExercise, radarChartView, weakPointContainer, weakPointGroup, weakPointList, weakPointListEmpty, weakPointTitle);
        }
        // getResourceName converts the last ID tried into its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
