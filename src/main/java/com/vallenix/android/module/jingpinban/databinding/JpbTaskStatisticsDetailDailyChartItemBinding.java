/*
 * Holds typed references into one daily-chart item layout: a click area, two shadow views for the
 * item's background and content, a pop-up label and a day label. inflate creates the layout and
 * hands it to bind. bind looks up the five children in a fixed order, fails fast on the first
 * missing one, and requires the root to be a ConstraintLayout.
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
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailDailyChartItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView clickArea;

    @NonNull
    public final ShadowView dataItemBg;

    @NonNull
    public final ShadowView dataItemContent;

    @NonNull
    public final TextView dataPopLabel;

    @NonNull
    public final TextView dayTime;

    /**
     * The two ShadowView parameters share a type, as do the three TextView parameters, so the
     * compiler does not enforce their order. It must be clickArea, dataItemBg, dataItemContent,
     * dataPopLabel, dayTime, matching bind's lookup order.
     */
    public JpbTaskStatisticsDetailDailyChartItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView clickArea, @NonNull ShadowView dataItemBg,
            @NonNull ShadowView dataItemContent, @NonNull TextView dataPopLabel,
            @NonNull TextView dayTime) {
        this.root = root;
        this.clickArea = clickArea;
        this.dataItemBg = dataItemBg;
        this.dataItemContent = dataItemContent;
        this.dataPopLabel = dataPopLabel;
        this.dayTime = dayTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload for a detached item: no parent is used for layout params and
        // nothing is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_statistics_detail_daily_chart_item, parent, false);
        // Attaching after inflation, rather than through the inflater, keeps the inflated object
        // the item root instead of the parent. With a null parent and attachToParent true, this
        // line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so when a break exits this block the error
        // below reports the first absent child. Later children are not checked.
        missingId: {
            id = R.id.click_area;
            TextView clickArea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.data_item_bg;
            ShadowView dataItemBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (dataItemBg == null) {
                break missingId;
            }

            id = R.id.data_item_content;
            ShadowView dataItemContent = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (dataItemContent == null) {
                break missingId;
            }

            id = R.id.data_pop_label;
            TextView dataPopLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataPopLabel == null) {
                break missingId;
            }

            id = R.id.day_time;
            TextView dayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTime == null) {
                break missingId;
            }

            return new JpbTaskStatisticsDetailDailyChartItemBinding((ConstraintLayout) rootView,
                    clickArea, dataItemBg, dataItemContent, dataPopLabel, dayTime);
        }
        // The message is built from the resource name of the failing id. A layout missing both
        // data_item_bg and day_time reports only data_item_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
