/*
 * Wraps the jpb_daily_report_list_activity layout, exposing its app bar, header images and texts,
 * pager, tab strip and title bar as typed final fields. Callers get an instance from inflate,
 * which builds the tree from the layout resource and passes its root to bind, or they call bind on
 * a root they already have. bind resolves nine child IDs in a fixed order and returns only when
 * every one is found, so each field is non-null once construction succeeds. No nested bindings are
 * involved; every field is a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDailyReportListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView dailyReportHeaderHistory;

    @NonNull
    public final TextView dailyReportHeaderLittleTitle;

    @NonNull
    public final ImageView dailyReportHeaderShare;

    @NonNull
    public final TextView dailyReportHeaderSubtitle;

    /**
     * An ImageView, as bind casts it, unlike the subtitle and little title, which are TextViews.
     */
    @NonNull
    public final ImageView dailyReportHeaderTitle;

    /**
     * Shares its ID name with the container in JpbDailyReportHistoryListActivityBinding, but here
     * bind casts the view directly to ViewPager instead of binding an included layout.
     */
    @NonNull
    public final ViewPager dailyReportListContainer;

    /**
     * Comes from the app's own tablayout package, not from Material, even though appbarLayout is
     * Material's AppBarLayout.
     */
    @NonNull
    public final TabLayout dailyReportTab;

    @NonNull
    public final TitleBar dailyReportToolbar;

    /**
     * Stores the references without checks; only bind makes sure they are non-null and come from
     * one inflated tree.
     */
    public JpbDailyReportListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageView dailyReportHeaderHistory,
            @NonNull TextView dailyReportHeaderLittleTitle, @NonNull ImageView dailyReportHeaderShare,
            @NonNull TextView dailyReportHeaderSubtitle, @NonNull ImageView dailyReportHeaderTitle,
            @NonNull ViewPager dailyReportListContainer, @NonNull TabLayout dailyReportTab,
            @NonNull TitleBar dailyReportToolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.dailyReportHeaderHistory = dailyReportHeaderHistory;
        this.dailyReportHeaderLittleTitle = dailyReportHeaderLittleTitle;
        this.dailyReportHeaderShare = dailyReportHeaderShare;
        this.dailyReportHeaderSubtitle = dailyReportHeaderSubtitle;
        this.dailyReportHeaderTitle = dailyReportHeaderTitle;
        this.dailyReportListContainer = dailyReportListContainer;
        this.dailyReportTab = dailyReportTab;
        this.dailyReportToolbar = dailyReportToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbDailyReportListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no parent-generated LayoutParams and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbDailyReportListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is this layout's root. When
        // attachToParent is true, it is added by hand, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.jpb_daily_report_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbDailyReportListActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the nine lookups, so after a break it names the first
        // view not found; the remaining lookups are skipped.
        missingId: {
            id = R.id.appbar_layout;
            // Each cast expects the layout to declare this ID with a compatible class; otherwise a
            // ClassCastException is thrown here rather than the missing-view exception.
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.daily_report_header_history;
            ImageView dailyReportHeaderHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHeaderHistory == null) {
                break missingId;
            }

            id = R.id.daily_report_header_little_title;
            TextView dailyReportHeaderLittleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHeaderLittleTitle == null) {
                break missingId;
            }

            id = R.id.daily_report_header_share;
            ImageView dailyReportHeaderShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHeaderShare == null) {
                break missingId;
            }

            id = R.id.daily_report_header_subtitle;
            TextView dailyReportHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHeaderSubtitle == null) {
                break missingId;
            }

            id = R.id.daily_report_header_title;
            ImageView dailyReportHeaderTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportHeaderTitle == null) {
                break missingId;
            }

            id = R.id.daily_report_list_container;
            // A container declared in the layout as another class makes this cast throw
            // ClassCastException, not the missing-view error.
            ViewPager dailyReportListContainer = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportListContainer == null) {
                break missingId;
            }

            id = R.id.daily_report_tab;
            TabLayout dailyReportTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportTab == null) {
                break missingId;
            }

            id = R.id.daily_report_toolbar;
            TitleBar dailyReportToolbar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (dailyReportToolbar == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The cast of rootView requires the root
            // passed to bind to be a ConstraintLayout.
            return new JpbDailyReportListActivityBinding((ConstraintLayout) rootView,
                    appbarLayout, dailyReportHeaderHistory, dailyReportHeaderLittleTitle,
                    dailyReportHeaderShare, dailyReportHeaderSubtitle, dailyReportHeaderTitle,
                    dailyReportListContainer, dailyReportTab, dailyReportToolbar);
        }
        // If daily_report_tab is missing, for example, the first seven lookups have passed and the
        // message reports id/daily_report_tab; daily_report_toolbar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
