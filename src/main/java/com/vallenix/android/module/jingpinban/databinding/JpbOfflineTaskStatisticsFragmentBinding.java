/*
 * Binds the jpb_offline_task_statistics_fragment layout to typed fields for eight children of a
 * ConstraintLayout root: an AppBarLayout, a back ImageView, a CoordinatorLayout container, the
 * load_more_list view, a no_content_bg view, an OfflineStatisticsPagerView, a title_bar
 * ConstraintLayout and a TabLayout. Both inflate methods produce the root view and pass it to
 * bind. bind resolves the children in a fixed order and either builds the binding or throws on the
 * first one it cannot find. The load_more_list child is stored as a LoadListViewBinding rather
 * than as a plain View.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.module.jidiban.task.statistics.OfflineStatisticsPagerView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskStatisticsFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * Holds the binding made from the view found under load_more_list, not that view itself, so
     * code working with that part of the screen goes through LoadListViewBinding.
     */
    @NonNull
    public final LoadListViewBinding loadMoreList;

    /**
     * Typed only as View, so no cast can fail for this child; callers needing a subclass must cast
     * it themselves.
     */
    @NonNull
    public final View noContentBg;

    @NonNull
    public final OfflineStatisticsPagerView statisticsPagerView;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TabLayout titleTab;

    public JpbOfflineTaskStatisticsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView back,
            @NonNull CoordinatorLayout container,
            @NonNull LoadListViewBinding loadMoreList,
            @NonNull View noContentBg,
            @NonNull OfflineStatisticsPagerView statisticsPagerView,
            @NonNull ConstraintLayout titleBar,
            @NonNull TabLayout titleTab) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.container = container;
        this.loadMoreList = loadMoreList;
        this.noContentBg = noContentBg;
        this.statisticsPagerView = statisticsPagerView;
        this.titleBar = titleBar;
        this.titleTab = titleTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineTaskStatisticsFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineTaskStatisticsFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's top view, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.jpb_offline_task_statistics_fragment, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineTaskStatisticsFragmentBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        // The labeled block sends every failed lookup to the same error path with id still holding
        // the ID that failed; running off the end of the block is impossible because it ends in a
        // return, so leaving it always means a view was missing.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.load_more_list;
            // Looked up as a plain View because it is handed to LoadListViewBinding.bind below
            // instead of being stored directly.
            View loadMoreList = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreList == null) {
                break missingId;
            }
            // Runs only after the null check, so this call never receives null from here; any
            // exception it throws propagates out of this method unchanged.
            LoadListViewBinding binding_loadMoreList = LoadListViewBinding.bind(loadMoreList);

            id = R.id.no_content_bg;
            View noContentBg = ViewBindings.findChildViewById(rootView, id);
            if (noContentBg == null) {
                break missingId;
            }

            id = R.id.statistics_pager_view;
            OfflineStatisticsPagerView statisticsPagerView = (OfflineStatisticsPagerView) ViewBindings.findChildViewById(rootView, id);
            if (statisticsPagerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_tab;
            TabLayout titleTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleTab == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, after all eight children were already found.
            return new JpbOfflineTaskStatisticsFragmentBinding((ConstraintLayout) rootView,
                    appBarLayout, back, container, binding_loadMoreList, noContentBg,
                    statisticsPagerView, titleBar, titleTab);
        }
        // getResourceName returns the full package:type/entry form, so a missing title_tab yields
        // a message ending in id/title_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
