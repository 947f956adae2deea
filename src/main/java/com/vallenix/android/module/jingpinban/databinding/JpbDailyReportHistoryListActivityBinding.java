/*
 * Wraps the jpb_daily_report_history_list_activity layout: a ConstraintLayout root with a TitleBar
 * and an included list container. bind looks up the title bar, then finds the container view and
 * passes it to LoadListViewBinding.bind. It stores that nested binding, so the list's own views
 * are reached through dailyReportListContainer.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDailyReportHistoryListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar dailyReportHistoryTitlebar;

    /**
     * Holds the nested binding over the included container, not the container view itself.
     */
    @NonNull
    public final LoadListViewBinding dailyReportListContainer;

    public JpbDailyReportHistoryListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar dailyReportHistoryTitlebar,
            @NonNull LoadListViewBinding dailyReportListContainer) {
        this.rootView = rootView;
        this.dailyReportHistoryTitlebar = dailyReportHistoryTitlebar;
        this.dailyReportListContainer = dailyReportListContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbDailyReportHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbDailyReportHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens afterwards through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_daily_report_history_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbDailyReportHistoryListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id first, so a break leaves id pointing at the view that
        // was not found.
        missingId: {
            id = R.id.daily_report_history_titlebar;
            TitleBar dailyReportHistoryTitlebar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHistoryTitlebar == null) {
                break missingId;
            }

            id = R.id.daily_report_list_container;
            View dailyReportListContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyReportListContainer == null) {
                break missingId;
            }
            // The nested bind runs only after the container is found. A view missing inside the
            // included layout throws from LoadListViewBinding.bind with its own ID, not from this
            // method.
            LoadListViewBinding binding = LoadListViewBinding.bind(dailyReportListContainer);

            return new JpbDailyReportHistoryListActivityBinding((ConstraintLayout) rootView,
                    dailyReportHistoryTitlebar, binding);
        }
        // Reached only by break; with two required IDs, id holds either
        // daily_report_history_titlebar or daily_report_list_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
