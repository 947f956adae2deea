/*
 * Gives typed access to the column home screen's view tree, whose CoordinatorLayout root holds an
 * app bar, profile header views, a tab strip and a ViewPager, through one public final field per
 * view. Callers either inflate the layout through an inflate overload or call bind on a tree they
 * already have. Both inflate overloads end in bind. bind looks up eighteen child views by id in a
 * fixed order and throws at the first one that is absent, so an instance that bind returns holds
 * every view. The fields never change after construction.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentColumnHomeActivityBinding implements RootViewProvider {

    /**
     * Top of the inflated tree. bind fills this field and coordinatorLayout with the same object,
     * because the layout root is the CoordinatorLayout itself.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView articleCount;

    @NonNull
    public final RelativeLayout audioContainer;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final TextView fan;

    @NonNull
    public final TextView fanCount;

    @NonNull
    public final FollowButton followButton;

    /**
     * Same reference as rootView. bind casts the root instead of searching for it, so no separate
     * child view lies behind this field.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout homeTabLayout;

    @NonNull
    public final ConstraintLayout homeTabLayoutContainer;

    @NonNull
    public final ViewPager homeViewPager;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout stickyHeader;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView articleLabel;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final Space vipIconAnchor;

    /**
     * Stores the given references as they are, with no null or type checks. bind is the path that
     * checks every view before it calls this constructor.
     */
    public MomentColumnHomeActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull TextView articleCount, @NonNull RelativeLayout audioContainer,
            @NonNull SelectableRoundedImageView avatar, @NonNull ImageView avatarBg, @NonNull TextView fan,
            @NonNull TextView fanCount, @NonNull FollowButton followButton,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout homeTabLayout,
            @NonNull ConstraintLayout homeTabLayoutContainer, @NonNull ViewPager homeViewPager,
            @NonNull TextView name, @NonNull ConstraintLayout stickyHeader, @NonNull View tabDivider,
            @NonNull TitleBar titleBar, @NonNull TextView articleLabel, @NonNull ImageView vipIcon,
            @NonNull Space vipIconAnchor) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.articleCount = articleCount;
        this.audioContainer = audioContainer;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.fan = fan;
        this.fanCount = fanCount;
        this.followButton = followButton;
        this.coordinatorLayout = coordinatorLayout;
        this.homeTabLayout = homeTabLayout;
        this.homeTabLayoutContainer = homeTabLayoutContainer;
        this.homeViewPager = homeViewPager;
        this.name = name;
        this.stickyHeader = stickyHeader;
        this.tabDivider = tabDivider;
        this.titleBar = titleBar;
        this.articleLabel = articleLabel;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    /**
     * Implements RootViewProvider with the narrower CoordinatorLayout return type, so callers get
     * the root without a cast, for example to pass to setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. It delegates to
     * the three-argument overload with attachToParent false.
     */
    @NonNull
    public static MomentColumnHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentColumnHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false as attachToRoot so that the inflater returns the layout's own root rather
        // than parent. A given parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.moment_column_home_activity, parent, false);
        // Adding the view here, and not through the inflater, keeps the returned root pointing at
        // the layout instead of at the parent container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the layout's views below rootView and builds the binding. It throws
     * NullPointerException naming the first id that is not found. A view of the wrong type under a
     * known id fails earlier, with ClassCastException from its cast.
     */
    @NonNull
    public static MomentColumnHomeActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup fails, the labelled break leaves id at that
        // value, and the code after the block reports it.
        int id;
        // Each failed lookup breaks out of this block past the return, so the code after the block
        // runs only when a view is missing. Lookups run in source order: if article_count and name
        // are both missing, only article_count is reported.
        missingId: {
            id = R.id.appbar_layout;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id, which each break check tests.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.article_count;
            TextView articleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (articleCount == null) {
                break missingId;
            }

            id = R.id.audio_container;
            RelativeLayout audioContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.fan;
            TextView fan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fan == null) {
                break missingId;
            }

            id = R.id.fan_count;
            TextView fanCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fanCount == null) {
                break missingId;
            }

            id = R.id.follow_button;
            FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            // Cast rather than searched, because findChildViewById looks only below the root. A
            // layout whose root is not a CoordinatorLayout throws ClassCastException here, before
            // the remaining lookups.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.home_tab_layout;
            TabLayout homeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayout == null) {
                break missingId;
            }

            id = R.id.home_tab_layout_container;
            ConstraintLayout homeTabLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayoutContainer == null) {
                break missingId;
            }

            id = R.id.home_view_pager;
            ViewPager homeViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sticky_header;
            ConstraintLayout stickyHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            // Bound as a plain View, so no cast applies and any view type under tab_divider is
            // accepted.
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_articleLabel;
            TextView articleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (articleLabel == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view, so every argument is non-null.
            return new MomentColumnHomeActivityBinding((CoordinatorLayout) rootView, appBarLayout, articleCount,
                    audioContainer, avatar, avatarBg, fan, fanCount, followButton, coordinatorLayout, homeTabLayout,
                    homeTabLayoutContainer, homeViewPager, name, stickyHeader, tabDivider, titleBar, articleLabel,
                    vipIcon, vipIconAnchor);
        }
        // getResourceName turns the failed id into its package:id/entry form. For example, a
        // missing sticky_header yields a message ending in id/sticky_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
