/*
 * Binds the jpb_offline_home_user_data_detail_dialog layout: a FrameLayout root with two
 * RecyclerViews, a close ImageView and an included chart group. The chart group gets its own
 * JpbOfflineChartGroupViewBinding. bind resolves children in a fixed order, and for the chart
 * container it hands the found view to that nested binding's bind before moving on. The whole tree
 * is bound in one call, or an exception is thrown.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeUserDataDetailDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView abilityChart;
    @NonNull
    public final RecyclerView categoryList;
    /**
     * This is a nested binding, not a View. Its views are reached through this object, and its
     * root is the view found under R.id.chart_container.
     */
    @NonNull
    public final JpbOfflineChartGroupViewBinding chartContainer;
    @NonNull
    public final ImageView close;

    public JpbOfflineHomeUserDataDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView abilityChart, @NonNull RecyclerView categoryList, @NonNull JpbOfflineChartGroupViewBinding chartContainer, @NonNull ImageView close) {
        this.rootView = rootView;
        this.abilityChart = abilityChart;
        this.categoryList = categoryList;
        this.chartContainer = chartContainer;
        this.close = close;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.jpb_offline_home_user_data_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ability_chart;
            RecyclerView abilityChart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (abilityChart == null) {
                break missingId;
            }
            id = R.id.category_list;
            RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }
            id = R.id.chart_container;
            // The container is fetched as a plain View and only checked for presence here.
            // Everything inside it is resolved by JpbOfflineChartGroupViewBinding.bind.
            View chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }
            // This runs before close is looked up, so any exception from the nested bind surfaces
            // even when close is also missing.
            JpbOfflineChartGroupViewBinding binding = JpbOfflineChartGroupViewBinding.bind(chartContainer);
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top view is not a FrameLayout.
            return new JpbOfflineHomeUserDataDetailDialogBinding((FrameLayout) rootView, abilityChart, categoryList, binding, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
