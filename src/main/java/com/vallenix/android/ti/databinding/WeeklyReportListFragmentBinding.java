/*
 * Binds the weekly report list screen's layout to typed fields for its app bar, title bar, member
 * purchase view, list, hint, SVGA animation and background images. inflate creates the view tree
 * and hands it to bind, which looks up fourteen children one after another and stops at the first
 * one it cannot find. Two of those children, the empty container and the summary container, are
 * wrapped in their own binding classes, so this holder nests two other bindings. The root view is
 * stored twice, as rootView and as contentLayout.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.member.BuyMemberView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appbarLayout;
    /**
     * This field is not looked up by ID: bind fills it with the root view itself. It and rootView
     * are therefore one object, and changes made through either affect the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final BuyMemberView buyMemberView;
    @NonNull
    public final CoordinatorLayout contentContainer;
    /**
     * Wraps the view found under empty_container. Its button and title are reached through this
     * nested binding, for example emptyContainer.goExerciseButton.
     */
    @NonNull
    public final WeeklyReportListEmptyViewBinding emptyContainer;
    @NonNull
    public final TextView hint;
    @NonNull
    public final NestedScrollView hintContainer;
    @NonNull
    public final ShadowButton historyWeeklyReportTitle;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SVGAImageView starSvga;
    /**
     * Nested binding that WeeklyReportTopSummaryViewBinding.bind builds from the view found under
     * summary_container.
     */
    @NonNull
    public final WeeklyReportTopSummaryViewBinding summaryContainer;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView topBg;
    @NonNull
    public final ImageView topBgIcon;

    /**
     * Stores the views as given, with no lookup or null check; bind is the path that verifies the
     * views exist.
     */
    public WeeklyReportListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout contentLayout, @NonNull BuyMemberView buyMemberView, @NonNull CoordinatorLayout contentContainer, @NonNull WeeklyReportListEmptyViewBinding emptyContainer, @NonNull TextView hint, @NonNull NestedScrollView hintContainer, @NonNull ShadowButton historyWeeklyReportTitle, @NonNull FrameLayout listContainer, @NonNull RecyclerView listView, @NonNull SVGAImageView starSvga, @NonNull WeeklyReportTopSummaryViewBinding summaryContainer, @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull ImageView topBgIcon) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.contentLayout = contentLayout;
        this.buyMemberView = buyMemberView;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.historyWeeklyReportTitle = historyWeeklyReportTitle;
        this.listContainer = listContainer;
        this.listView = listView;
        this.starSvga = starSvga;
        this.summaryContainer = summaryContainer;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.topBgIcon = topBgIcon;
    }

    /**
     * Returns the root, which is the same object as contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeeklyReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching the view, while a non-null parent still
        // supplies layout params. addView attaches the view afterwards, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.weekly_report_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WeeklyReportListFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is reassigned before each one, so a failure reports
        // the first missing ID in that order. For example, if both hint and top_bg are absent, the
        // error names hint.
        int id = R.id.appbar_layout;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbarLayout != null) {
            // The cast happens before the later lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here, after app_bar_layout was found.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;
            id = R.id.buy_member_view;
            BuyMemberView buyMemberView = (BuyMemberView) ViewBindings.findChildViewById(rootView, id);
            if (buyMemberView != null) {
                id = R.id.content_container;
                CoordinatorLayout contentContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = R.id.empty_container;
                    View emptyContainerView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyContainerView != null) {
                        // The nested bind looks for go_exercise and title inside this view. If
                        // either is missing it throws its own NullPointerException naming that
                        // view, and this method never reaches its own error.
                        WeeklyReportListEmptyViewBinding emptyContainer = WeeklyReportListEmptyViewBinding.bind(emptyContainerView);
                        id = R.id.hint;
                        TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (hint != null) {
                            id = R.id.hint_container;
                            NestedScrollView hintContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (hintContainer != null) {
                                id = R.id.history_weekly_report_title;
                                ShadowButton historyWeeklyReportTitle = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                if (historyWeeklyReportTitle != null) {
                                    id = R.id.list_container;
                                    FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (listContainer != null) {
                                        id = R.id.list_view;
                                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (listView != null) {
                                            id = R.id.star_svga;
                                            SVGAImageView starSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (starSvga != null) {
                                                id = R.id.summary_container;
                                                View summaryContainerView = ViewBindings.findChildViewById(rootView, id);
                                                if (summaryContainerView != null) {
                                                    // The summary view is found here and handed to the
                                                    // nested binding, which does its own child lookups.
                                                    WeeklyReportTopSummaryViewBinding summaryContainer = WeeklyReportTopSummaryViewBinding.bind(summaryContainerView);
                                                    id = R.id.title_bar;
                                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleBar != null) {
                                                        id = R.id.top_bg;
                                                        ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (topBg != null) {
                                                            id = R.id.top_bg_icon;
                                                            ImageView topBgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (topBgIcon != null) {
                                                                // Reached when all fourteen lookups returned views.
                                                                // The root is passed both as rootView and as
                                                                // contentLayout.
                                                                return new WeeklyReportListFragmentBinding((ConstraintLayout)rootView, appbarLayout, contentLayout, buyMemberView, contentContainer, emptyContainer, hint, hintContainer, historyWeeklyReportTitle, listContainer, listView, starSvga, summaryContainer, titleBar, topBg, topBgIcon);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a lookup returned null. getResourceName turns the ID into its
        // package:type/entry name, so the message reads like "Missing required view with ID:
        // <package>:id/hint".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
