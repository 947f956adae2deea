/*
 * Holds typed references to the views of the moment_enroll_detail_activity layout: title bar,
 * scroll view, article texts, a basic-info list, count texts with their titles, a bar chart and
 * three table views. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves 26 children by id, casts the root itself, and passes all 28 views to the constructor.
 * Lookups run in a fixed order and stop at the first absent id, which becomes the exception
 * message. The constructor only stores what it receives.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.enroll.detail.EnrollDetailTableView;
import com.vallenix.android.moment.home.zhaokao.enroll.detail.EnrollNestedScrollView;
import com.vallenix.android.moment.home.zhaokao.enroll.detail.VerticalBarChartView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentEnrollDetailActivityBinding implements RootViewProvider {
    /**
     * Same object as rootContainer, because bind casts the inflated root once and passes it for
     * both parameters.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final TextView articleUpdateTime;

    /**
     * bind only finds this RecyclerView and attaches no adapter or layout manager, so both must be
     * set before it shows any items.
     */
    @NonNull
    public final RecyclerView basicInfo;

    @NonNull
    public final ShadowLinearLayout basicInfoContainer;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ConstraintLayout bottomActionContainer;

    @NonNull
    public final TextView competitionDesc;

    /**
     * Typed as a plain View, so any widget under this id passes the lookup.
     * MomentEnrollDetailTableBinding also resolves an id named divider, but each bind searches
     * only under its own root view.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView employNum;

    @NonNull
    public final TextView employNumTitle;

    @NonNull
    public final TextView enrollNum;

    @NonNull
    public final TextView enrollNumTitle;

    @NonNull
    public final ShadowView enrollSummaryBasicBg;

    @NonNull
    public final VerticalBarChartView enrollSummaryChart;

    @NonNull
    public final ShadowConstraintLayout enrollSummaryContainer;

    @NonNull
    public final TextView enrollSummaryTitle;

    @NonNull
    public final ImageView frontBg;

    @NonNull
    public final TextView gonggao;

    /**
     * First of three EnrollDetailTableView fields, along with popularPosition and
     * unpopularPosition. Since they share one type, only the ids used in bind tell them apart.
     * Swapping two of those ids still compiles and runs, but binds each field to the other's view.
     */
    @NonNull
    public final EnrollDetailTableView popularDepart;

    @NonNull
    public final EnrollDetailTableView popularPosition;

    @NonNull
    public final TextView position;

    @NonNull
    public final TextView positionNum;

    @NonNull
    public final TextView positionNumTitle;

    /**
     * The inflated root itself, not a child found by id, and identical to root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * An EnrollNestedScrollView resolved by id like any other child; bind wires no scroll listener
     * to it.
     */
    @NonNull
    public final EnrollNestedScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EnrollDetailTableView unpopularPosition;

    /**
     * Stores views without any check; only bind validates them. Many parameters share the TextView
     * type, so a caller building this directly must follow the declared order exactly, because a
     * misplaced argument still compiles.
     */
    public MomentEnrollDetailActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView articleTitle,
            @NonNull TextView articleUpdateTime, @NonNull RecyclerView basicInfo,
            @NonNull ShadowLinearLayout basicInfoContainer, @NonNull ImageView bg,
            @NonNull ConstraintLayout bottomActionContainer, @NonNull TextView competitionDesc,
            @NonNull View divider, @NonNull TextView employNum, @NonNull TextView employNumTitle,
            @NonNull TextView enrollNum, @NonNull TextView enrollNumTitle, @NonNull ShadowView enrollSummaryBasicBg,
            @NonNull VerticalBarChartView enrollSummaryChart,
            @NonNull ShadowConstraintLayout enrollSummaryContainer, @NonNull TextView enrollSummaryTitle,
            @NonNull ImageView frontBg, @NonNull TextView gonggao, @NonNull EnrollDetailTableView popularDepart,
            @NonNull EnrollDetailTableView popularPosition, @NonNull TextView position,
            @NonNull TextView positionNum, @NonNull TextView positionNumTitle,
            @NonNull ConstraintLayout rootContainer, @NonNull EnrollNestedScrollView scrollView,
            @NonNull TitleBar titleBar, @NonNull EnrollDetailTableView unpopularPosition) {
        // Each parameter is copied into its matching final field without null checks, since the
        // @NonNull marks are annotations only and throw nothing at run time.
        this.root = root;
        this.articleTitle = articleTitle;
        this.articleUpdateTime = articleUpdateTime;
        this.basicInfo = basicInfo;
        this.basicInfoContainer = basicInfoContainer;
        this.bg = bg;
        this.bottomActionContainer = bottomActionContainer;
        this.competitionDesc = competitionDesc;
        this.divider = divider;
        this.employNum = employNum;
        this.employNumTitle = employNumTitle;
        this.enrollNum = enrollNum;
        this.enrollNumTitle = enrollNumTitle;
        this.enrollSummaryBasicBg = enrollSummaryBasicBg;
        this.enrollSummaryChart = enrollSummaryChart;
        this.enrollSummaryContainer = enrollSummaryContainer;
        this.enrollSummaryTitle = enrollSummaryTitle;
        this.frontBg = frontBg;
        this.gonggao = gonggao;
        this.popularDepart = popularDepart;
        this.popularPosition = popularPosition;
        this.position = position;
        this.positionNum = positionNum;
        this.positionNumTitle = positionNumTitle;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.unpopularPosition = unpopularPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Declared to return ConstraintLayout, so callers get the layout type without a cast.
        return root;
    }

    @NonNull
    public static MomentEnrollDetailActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it still names the view that was
        // not found, which the code after the labeled block then reports.
        int id;
        missingId: {
            // Lookups follow field order, which is alphabetical by field name, and that order
            // decides which id the exception names when several views are absent.
            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.article_update_time;
            TextView articleUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (articleUpdateTime == null) {
                break missingId;
            }

            id = R.id.basic_info;
            // findChildViewById returns a generic type, so this assignment casts. A view of
            // another class under basic_info throws ClassCastException here, not the missing-id
            // NullPointerException.
            RecyclerView basicInfo = ViewBindings.findChildViewById(rootView, id);
            if (basicInfo == null) {
                break missingId;
            }

            id = R.id.basic_info_container;
            ShadowLinearLayout basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoContainer == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bottom_action_container;
            ConstraintLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionContainer == null) {
                break missingId;
            }

            id = R.id.competition_desc;
            TextView competitionDesc = ViewBindings.findChildViewById(rootView, id);
            if (competitionDesc == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.employ_num;
            TextView employNum = ViewBindings.findChildViewById(rootView, id);
            if (employNum == null) {
                break missingId;
            }

            id = R.id.employ_num_title;
            TextView employNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (employNumTitle == null) {
                break missingId;
            }

            id = R.id.enroll_num;
            TextView enrollNum = ViewBindings.findChildViewById(rootView, id);
            if (enrollNum == null) {
                break missingId;
            }

            id = R.id.enroll_num_title;
            TextView enrollNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (enrollNumTitle == null) {
                break missingId;
            }

            id = R.id.enroll_summary_basic_bg;
            ShadowView enrollSummaryBasicBg = ViewBindings.findChildViewById(rootView, id);
            if (enrollSummaryBasicBg == null) {
                break missingId;
            }

            id = R.id.enroll_summary_chart;
            VerticalBarChartView enrollSummaryChart = ViewBindings.findChildViewById(rootView, id);
            if (enrollSummaryChart == null) {
                break missingId;
            }

            id = R.id.enroll_summary_container;
            ShadowConstraintLayout enrollSummaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (enrollSummaryContainer == null) {
                break missingId;
            }

            id = R.id.enroll_summary_title;
            TextView enrollSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (enrollSummaryTitle == null) {
                break missingId;
            }

            id = R.id.front_bg;
            ImageView frontBg = ViewBindings.findChildViewById(rootView, id);
            if (frontBg == null) {
                break missingId;
            }

            id = R.id.gonggao;
            TextView gonggao = ViewBindings.findChildViewById(rootView, id);
            if (gonggao == null) {
                break missingId;
            }

            id = R.id.popular_depart;
            EnrollDetailTableView popularDepart = ViewBindings.findChildViewById(rootView, id);
            if (popularDepart == null) {
                break missingId;
            }

            id = R.id.popular_position;
            EnrollDetailTableView popularPosition = ViewBindings.findChildViewById(rootView, id);
            if (popularPosition == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.position_num;
            TextView positionNum = ViewBindings.findChildViewById(rootView, id);
            if (positionNum == null) {
                break missingId;
            }

            id = R.id.position_num_title;
            TextView positionNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (positionNumTitle == null) {
                break missingId;
            }

            // A cast rather than a lookup, placed between position_num_title and scroll_view. A
            // root of another type throws ClassCastException here, only after the first 23 lookups
            // have passed.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            EnrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.unpopular_position;
            EnrollDetailTableView unpopularPosition = ViewBindings.findChildViewById(rootView, id);
            if (unpopularPosition == null) {
                break missingId;
            }

            // rootContainer fills both the root and rootContainer parameters, so getRoot and the
            // rootContainer field return the same view.
            return new MomentEnrollDetailActivityBinding(rootContainer, articleTitle,
                    articleUpdateTime, basicInfo, basicInfoContainer, bg, bottomActionContainer, competitionDesc,
                    divider, employNum, employNumTitle, enrollNum, enrollNumTitle, enrollSummaryBasicBg,
                    enrollSummaryChart, enrollSummaryContainer, enrollSummaryTitle, frontBg, gonggao, popularDepart,
                    popularPosition, position, positionNum, positionNumTitle, rootContainer, scrollView, titleBar,
                    unpopularPosition);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name. For example, if bg and gonggao are both absent, bg is checked
        // first, so the message names bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentEnrollDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from. The layout_
        // attributes on the root element are then not applied, and the result stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only to derive layout params. attachToRoot is false, so attaching is
        // left to addView below, under the caller's flag.
        View root = inflater.inflate(R.layout.moment_enroll_detail_activity, parent, false);
        if (attachToParent) {
            // Called on parent directly, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
