/*
 * Wraps the inflated daily-chart layout and holds direct references to its chart view, margin
 * label and four sign views, so callers read them as fields instead of looking them up again. Both
 * inflate overloads pass into bind, which resolves each required child in a fixed order and either
 * builds the binding or throws on the first one that is absent. The root must be a
 * ConstraintLayout, because bind casts it. This binding is also built when the pager-item binding
 * binds its included daily chart.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.statistics.chart.TaskStatisticsChartSignView;
import com.vallenix.android.module.jingpinban.task.statistics.chart.TaskStatisticsDailyChartView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailDailyChartBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TaskStatisticsDailyChartView chartContent;

    @NonNull
    public final TextView marginLabel;

    @NonNull
    public final TaskStatisticsChartSignView sign0;

    @NonNull
    public final TaskStatisticsChartSignView sign100;

    @NonNull
    public final TaskStatisticsChartSignView sign20;

    @NonNull
    public final TaskStatisticsChartSignView sign60;

    /**
     * Arguments follow the sign ids in string order (sign_0, sign_100, sign_20, sign_60), not
     * numeric order. All four have the same type, so swapping sign100 and sign20 at a call site
     * still compiles but wires the wrong views.
     */
    public JpbTaskStatisticsDetailDailyChartBinding(@NonNull ConstraintLayout root,
            @NonNull TaskStatisticsDailyChartView chartContent, @NonNull TextView marginLabel,
            @NonNull TaskStatisticsChartSignView sign0,
            @NonNull TaskStatisticsChartSignView sign100,
            @NonNull TaskStatisticsChartSignView sign20,
            @NonNull TaskStatisticsChartSignView sign60) {
        this.root = root;
        this.chartContent = chartContent;
        this.marginLabel = marginLabel;
        this.sign0 = sign0;
        this.sign100 = sign100;
        this.sign20 = sign20;
        this.sign60 = sign60;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not derived from any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the real parent but attachToRoot false gives the root layout params
        // suited to that parent, while the attach step stays under this method's control. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.jpb_task_statistics_detail_daily_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. id always
        // holds the id of the lookup that failed, so the message names exactly the first missing
        // view in the order checked here.
        missingId: {
            id = R.id.chart_content;
            TaskStatisticsDailyChartView chartContent = (TaskStatisticsDailyChartView) ViewBindings.findChildViewById(rootView, id);
            if (chartContent == null) {
                break missingId;
            }

            id = R.id.margin_label;
            TextView marginLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (marginLabel == null) {
                break missingId;
            }

            id = R.id.sign_0;
            TaskStatisticsChartSignView sign0 = (TaskStatisticsChartSignView) ViewBindings.findChildViewById(rootView, id);
            if (sign0 == null) {
                break missingId;
            }

            id = R.id.sign_100;
            TaskStatisticsChartSignView sign100 = (TaskStatisticsChartSignView) ViewBindings.findChildViewById(rootView, id);
            if (sign100 == null) {
                break missingId;
            }

            id = R.id.sign_20;
            TaskStatisticsChartSignView sign20 = (TaskStatisticsChartSignView) ViewBindings.findChildViewById(rootView, id);
            if (sign20 == null) {
                break missingId;
            }

            id = R.id.sign_60;
            TaskStatisticsChartSignView sign60 = (TaskStatisticsChartSignView) ViewBindings.findChildViewById(rootView, id);
            if (sign60 == null) {
                break missingId;
            }

            // Reached only when all six children were found. The cast throws ClassCastException if
            // the bound view is not a ConstraintLayout.
            return new JpbTaskStatisticsDetailDailyChartBinding((ConstraintLayout) rootView,
                    chartContent, marginLabel, sign0, sign100, sign20, sign60);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example ending
        // in id/margin_label if that child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
