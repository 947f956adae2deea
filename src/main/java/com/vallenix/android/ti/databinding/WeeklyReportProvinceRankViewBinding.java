/*
 * Binds the province rank layout: a ConstraintLayout root holding an area label, a chart container
 * with a ProgressChartView, a divider, rank text and icon, an SVGA star effect and a user count.
 * bind finds the eight children in sequence and builds the holder only if every one is present.
 * Otherwise it throws, naming the first missing ID. inflate just creates the tree and forwards it
 * to bind.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.detail.view.chart.ProgressChartView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportProvinceRankViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView area;
    @NonNull
    public final FrameLayout chartContainer;
    /**
     * Typed as plain View, so bind applies no cast and accepts any view type under the divider ID.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressChartView progressChartView;
    @NonNull
    public final TextView rank;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final SVGAImageView topTenStarEffect;
    @NonNull
    public final TextView userCount;

    public WeeklyReportProvinceRankViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area, @NonNull FrameLayout chartContainer, @NonNull View divider, @NonNull ProgressChartView progressChartView, @NonNull TextView rank, @NonNull ImageView rankIcon, @NonNull SVGAImageView topTenStarEffect, @NonNull TextView userCount) {
        this.rootView = rootView;
        this.area = area;
        this.chartContainer = chartContainer;
        this.divider = divider;
        this.progressChartView = progressChartView;
        this.rank = rank;
        this.rankIcon = rankIcon;
        this.topTenStarEffect = topTenStarEffect;
        this.userCount = userCount;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeeklyReportProvinceRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportProvinceRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params during inflation. addView attaches the view
        // afterwards, so it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.weekly_report_province_rank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WeeklyReportProvinceRankViewBinding bind(@NonNull View rootView) {
        // Lookups go area, chart_container, divider, progress_chart_view, rank, rank_icon,
        // top_ten_star_effect, user_count. id holds the current one, so if rank and user_count
        // were both absent, the error would name rank.
        int id = R.id.area;
        TextView area = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (area != null) {
            id = R.id.chart_container;
            FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartContainer != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.progress_chart_view;
                    ProgressChartView progressChartView = (ProgressChartView) ViewBindings.findChildViewById(rootView, id);
                    if (progressChartView != null) {
                        id = R.id.rank;
                        TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (rank != null) {
                            id = R.id.rank_icon;
                            ImageView rankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (rankIcon != null) {
                                id = R.id.top_ten_star_effect;
                                SVGAImageView topTenStarEffect = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                if (topTenStarEffect != null) {
                                    id = R.id.user_count;
                                    TextView userCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (userCount != null) {
                                        // The root is cast here, after all eight lookups. A root
                                        // of another type throws ClassCastException rather than
                                        // the missing-view error.
                                        return new WeeklyReportProvinceRankViewBinding((ConstraintLayout)rootView, area, chartContainer, divider, progressChartView, rank, rankIcon, topTenStarEffect, userCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
