/*
 * Binds a statistics pager page: a chart card with expand and label images and a title, a
 * RecyclerView of main data, and two included sections, each wrapped in its own binding. bind
 * resolves the plain children by id. For the daily_chart and summary_chart includes, it finds the
 * included root and hands it to that section's bind, so a page binding is only built when both
 * nested bindings succeed. The root must be a LinearLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailPagerItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShadowConstraintLayout chartContainer;

    @NonNull
    public final ImageView chartExpand;

    @NonNull
    public final ImageView chartLabel;

    @NonNull
    public final TextView chartTitle;

    /**
     * Nested binding for the included daily chart. Its views are reached through this field, for
     * example dailyChart.sign60.
     */
    @NonNull
    public final JpbTaskStatisticsDetailDailyChartBinding dailyChart;

    @NonNull
    public final RecyclerView mainDataList;

    /**
     * Nested binding for the included summary chart, built from the view found under the
     * summary_chart id.
     */
    @NonNull
    public final JpbTaskStatisticsDetailSummaryChartBinding summaryChart;

    /**
     * chartExpand and chartLabel are both ImageView, so their order here is not enforced by type.
     */
    public JpbTaskStatisticsDetailPagerItemBinding(@NonNull LinearLayout root,
            @NonNull ShadowConstraintLayout chartContainer, @NonNull ImageView chartExpand,
            @NonNull ImageView chartLabel, @NonNull TextView chartTitle,
            @NonNull JpbTaskStatisticsDetailDailyChartBinding dailyChart,
            @NonNull RecyclerView mainDataList,
            @NonNull JpbTaskStatisticsDetailSummaryChartBinding summaryChart) {
        this.root = root;
        this.chartContainer = chartContainer;
        this.chartExpand = chartExpand;
        this.chartLabel = chartLabel;
        this.chartTitle = chartTitle;
        this.dailyChart = dailyChart;
        this.mainDataList = mainDataList;
        this.summaryChart = summaryChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsDetailPagerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsDetailPagerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that suit the
        // parent. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.jpb_task_statistics_detail_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsDetailPagerItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the child currently being looked up, so a break reports the first missing one.
        // The order is chart_container, chart_expand, chart_label, chart_title, daily_chart,
        // main_data_list, summary_chart.
        missingId: {
            id = R.id.chart_container;
            ShadowConstraintLayout chartContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = R.id.chart_expand;
            ImageView chartExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chartExpand == null) {
                break missingId;
            }

            id = R.id.chart_label;
            ImageView chartLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chartLabel == null) {
                break missingId;
            }

            id = R.id.chart_title;
            TextView chartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chartTitle == null) {
                break missingId;
            }

            id = R.id.daily_chart;
            // Looked up as a plain View, since only its presence is checked here. Its type is
            // checked by the nested bind.
            View dailyChart = ViewBindings.findChildViewById(rootView, id);
            if (dailyChart == null) {
                break missingId;
            }
            // Throws from inside the nested bind if the included layout lacks one of its own
            // children, naming the inner id (for example sign_20) rather than daily_chart.
            // main_data_list and summary_chart are then never checked.
            JpbTaskStatisticsDetailDailyChartBinding binding_dailyChart = JpbTaskStatisticsDetailDailyChartBinding.bind(dailyChart);

            id = R.id.main_data_list;
            RecyclerView mainDataList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainDataList == null) {
                break missingId;
            }

            id = R.id.summary_chart;
            View summaryChart = ViewBindings.findChildViewById(rootView, id);
            if (summaryChart == null) {
                break missingId;
            }
            // As with the daily chart, the summary layout's root must be a FrameLayout containing
            // chart_summary and summary_data, or the nested bind throws first.
            JpbTaskStatisticsDetailSummaryChartBinding binding_summaryChart = JpbTaskStatisticsDetailSummaryChartBinding.bind(summaryChart);

            return new JpbTaskStatisticsDetailPagerItemBinding((LinearLayout) rootView,
                    chartContainer, chartExpand, chartLabel, chartTitle, binding_dailyChart,
                    mainDataList, binding_summaryChart);
        }
        // Only the outer ids reach this line. Failures inside the two included layouts surface
        // from their own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
