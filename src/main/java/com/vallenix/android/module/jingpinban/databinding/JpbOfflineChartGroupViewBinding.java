/*
 * Binds the jpb_offline_chart_group_view layout. It holds a background view, a summary text, an
 * OverallChart, a date range text, and a LinearLayout y-axis with three text labels. bind searches
 * the tree below the root for each ID in a fixed order. The contentLayout field is not searched
 * for: it is filled by casting the root itself, so it and rootView point to the same view. Any
 * missing descendant makes bind throw with that view's resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.mine.categorychat.chart.OverallChart;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineChartGroupViewBinding implements RootViewProvider {

    /**
     * Holds the same ConstraintLayout as contentLayout, since bind fills both from the one root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowView bg;

    @NonNull
    public final TextView categorySummary;

    @NonNull
    public final OverallChart chart;

    /**
     * Not a separate nested view. bind assigns the root to it, so changes made through this field
     * affect the whole layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dateRange;

    /**
     * The container for the three labels below. Each label is still found by searching the whole
     * tree by ID, not by its position inside this layout.
     */
    @NonNull
    public final LinearLayout yaxis;

    @NonNull
    public final TextView yaxisOne;

    @NonNull
    public final TextView yaxisTwo;

    @NonNull
    public final TextView yaxisThree;

    /**
     * Takes contentLayout as its own parameter even though bind passes the root for both it and
     * rootView.
     */
    public JpbOfflineChartGroupViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowView bg,
            @NonNull TextView categorySummary, @NonNull OverallChart chart,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView dateRange,
            @NonNull LinearLayout yaxis, @NonNull TextView yaxisOne, @NonNull TextView yaxisTwo,
            @NonNull TextView yaxisThree) {
        this.rootView = rootView;
        this.bg = bg;
        this.categorySummary = categorySummary;
        this.chart = chart;
        this.contentLayout = contentLayout;
        this.dateRange = dateRange;
        this.yaxis = yaxis;
        this.yaxisOne = yaxisOne;
        this.yaxisTwo = yaxisTwo;
        this.yaxisThree = yaxisThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineChartGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no LayoutParams resolved until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineChartGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater create LayoutParams for parent's
        // type, and the add is done explicitly afterwards.
        View root = inflater.inflate(R.layout.jpb_offline_chart_group_view, parent, false);
        if (attachToParent) {
            // Calling this path with attachToParent true and a null parent ends in
            // NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineChartGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the constructor and leads to the throw. The labelled block ends in a
        // return only when every lookup has succeeded.
        missingId: {
            id = R.id.bg;
            ShadowView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.category_summary;
            TextView categorySummary = ViewBindings.findChildViewById(rootView, id);
            if (categorySummary == null) {
                break missingId;
            }

            id = R.id.chart;
            OverallChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, which looks only at descendants,
            // so it is cast directly. This throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.date_range;
            TextView dateRange = ViewBindings.findChildViewById(rootView, id);
            if (dateRange == null) {
                break missingId;
            }

            id = R.id.yaxis;
            LinearLayout yaxis = ViewBindings.findChildViewById(rootView, id);
            if (yaxis == null) {
                break missingId;
            }

            // The IDs yaxis_1 to yaxis_3 map in order to the fields yaxisOne to yaxisThree.
            id = R.id.yaxis_1;
            TextView yaxisOne = ViewBindings.findChildViewById(rootView, id);
            if (yaxisOne == null) {
                break missingId;
            }

            id = R.id.yaxis_2;
            TextView yaxisTwo = ViewBindings.findChildViewById(rootView, id);
            if (yaxisTwo == null) {
                break missingId;
            }

            id = R.id.yaxis_3;
            TextView yaxisThree = ViewBindings.findChildViewById(rootView, id);
            if (yaxisThree == null) {
                break missingId;
            }

            // contentLayout and the cast root are passed as two arguments but are the same view.
            return new JpbOfflineChartGroupViewBinding((ConstraintLayout) rootView, bg, categorySummary,
                    chart, contentLayout, dateRange, yaxis, yaxisOne, yaxisTwo, yaxisThree);
        }
        // Example: if yaxis_1 is found and yaxis_2 is not, id is R.id.yaxis_2 and the message ends
        // in id/yaxis_2. Because of the order, a missing bg is always the one reported first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
