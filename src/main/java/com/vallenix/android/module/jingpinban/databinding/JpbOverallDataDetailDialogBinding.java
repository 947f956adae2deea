/*
 * Binds the jpb_overall_data_detail_dialog layout: its ConstraintLayout root, two RecyclerViews,
 * an ImageView, a TextView, and two included sections. The included sections are wrapped in their
 * own binding objects rather than held as plain views. inflate builds the tree and calls bind,
 * which looks up each id in order. For each included section, bind passes the found view to that
 * section's binding class. A missing direct child ends binding with a NullPointerException naming
 * its id, and an exception thrown by a nested bind passes out of this bind unchanged.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallDataDetailDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView abilityChart;

    /**
     * Holds the nested binding built from the view under chart_data_content, not that view itself;
     * its inner views are reached through this object.
     */
    @NonNull
    public final JpbChartGroupViewBinding chartDataContent;

    @NonNull
    public final ImageView close;

    /**
     * Same arrangement as chartDataContent, built from the view under core_data_content.
     */
    @NonNull
    public final JpbOverallDataDetailCoreContentBinding coreDataContent;

    @NonNull
    public final RecyclerView dataCategoryTab;

    @NonNull
    public final TextView title;

    public JpbOverallDataDetailDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView abilityChart, @NonNull JpbChartGroupViewBinding chartDataContent,
            @NonNull ImageView close,
            @NonNull JpbOverallDataDetailCoreContentBinding coreDataContent,
            @NonNull RecyclerView dataCategoryTab, @NonNull TextView title) {
        this.rootView = rootView;
        this.abilityChart = abilityChart;
        this.chartDataContent = chartDataContent;
        this.close = close;
        this.coreDataContent = coreDataContent;
        this.dataCategoryTab = dataCategoryTab;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallDataDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallDataDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Attachment happens through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_overall_data_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallDataDetailDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // ability_chart is checked first, so when several views are absent only the earliest in
        // this sequence appears in the message.
        missingId: {
            id = R.id.ability_chart;
            RecyclerView abilityChart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (abilityChart == null) {
                break missingId;
            }

            id = R.id.chart_data_content;
            // Kept as a plain View because its only use is as the root handed to the nested
            // binding's bind.
            View chartDataContent = ViewBindings.findChildViewById(rootView, id);
            if (chartDataContent == null) {
                break missingId;
            }
            // The nested bind runs before close and the later ids are checked. A failure inside
            // the included section is therefore raised here, even if close or title is also
            // missing.
            JpbChartGroupViewBinding binding_chartDataContent = JpbChartGroupViewBinding.bind(chartDataContent);

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.core_data_content;
            View coreDataContent = ViewBindings.findChildViewById(rootView, id);
            if (coreDataContent == null) {
                break missingId;
            }
            // Same as the chart section: the nested bind runs before data_category_tab and title
            // are looked up, so its failure takes precedence over theirs.
            JpbOverallDataDetailCoreContentBinding binding_coreDataContent = JpbOverallDataDetailCoreContentBinding.bind(coreDataContent);

            id = R.id.data_category_tab;
            RecyclerView dataCategoryTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dataCategoryTab == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new JpbOverallDataDetailDialogBinding((ConstraintLayout) rootView, abilityChart,
                    binding_chartDataContent, close, binding_coreDataContent, dataCategoryTab,
                    title);
        }
        // getResourceName gives the full resource name of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
