/*
 * Wraps the jpb_daily_report_list_fragment layout, which includes two other layouts and one
 * TextView. bind finds each included root by ID and wraps it with its own binding class,
 * JpbRankReportListTitleBinding and JpbDailyReportListItemBinding. It then looks up selfRankHint,
 * so callers reach the included views through those nested bindings.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDailyReportListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final JpbRankReportListTitleBinding dailyReportRecyclerTitleContainer;

    /**
     * Uses the JpbDailyReportListItemBinding class over the one view included under
     * daily_report_self_order in this layout.
     */
    @NonNull
    public final JpbDailyReportListItemBinding dailyReportSelfOrder;

    @NonNull
    public final TextView selfRankHint;

    public JpbDailyReportListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull JpbRankReportListTitleBinding dailyReportRecyclerTitleContainer,
            @NonNull JpbDailyReportListItemBinding dailyReportSelfOrder,
            @NonNull TextView selfRankHint) {
        this.rootView = rootView;
        this.dailyReportRecyclerTitleContainer = dailyReportRecyclerTitleContainer;
        this.dailyReportSelfOrder = dailyReportSelfOrder;
        this.selfRankHint = selfRankHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbDailyReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbDailyReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams during inflation; attachment is a separate addView
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_daily_report_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbDailyReportListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.daily_report_recycler_title_container;
            View dailyReportRecyclerTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyReportRecyclerTitleContainer == null) {
                break missingId;
            }
            // The nested bind runs as soon as the container is found, so a view missing inside the
            // title layout throws from there, before daily_report_self_order is checked.
            JpbRankReportListTitleBinding binding = JpbRankReportListTitleBinding.bind(dailyReportRecyclerTitleContainer);

            id = R.id.daily_report_self_order;
            View dailyReportSelfOrder = ViewBindings.findChildViewById(rootView, id);
            if (dailyReportSelfOrder == null) {
                break missingId;
            }
            // binding_ is the second nested binding; the trailing underscore only keeps its name
            // apart from binding.
            JpbDailyReportListItemBinding binding_ = JpbDailyReportListItemBinding.bind(dailyReportSelfOrder);

            id = R.id.self_rank_hint;
            TextView selfRankHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selfRankHint == null) {
                break missingId;
            }

            // The constructor takes the nested bindings, not their root views, in the order title
            // container, then self order.
            return new JpbDailyReportListFragmentBinding((ConstraintLayout) rootView, binding,
                    binding_, selfRankHint);
        }
        // id holds whichever of the three top-level IDs failed; failures inside the nested layouts
        // never reach here, because those bind calls throw on their own.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
