/*
 * Gives typed access to the views of the ke_lecture_detail_activity layout: a root
 * ConstraintLayout plus twenty-six other fields. Twenty-five of them are found by id beneath the
 * root, and rootContainer is the root itself. Inflation always goes through bind, which resolves
 * the ids one at a time and throws on the first one absent. If no id is absent, bind hands every
 * view to the constructor in one call. Nothing is cached or shared beyond the final fields set
 * once in that constructor, so the binding stays tied to the one inflated tree it was built from.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureDetailMemberHintView;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureDetailActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final FbViewPager banner;
    @NonNull
    public final ViewPagerIndicator bannerIndicator;
    @NonNull
    public final TextView buy;
    @NonNull
    public final ConstraintLayout buyContainer;
    @NonNull
    public final TextView buyWithGroupon;
    /**
     * Set by bind to the same ConstraintLayout object as root, not to a looked-up child, so either
     * field reaches the top layout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ImageView customerService;
    /**
     * Typed only as View because bind does no cast on it. Any view class carrying this id is
     * accepted; only its presence is checked.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final LectureDetailMemberHintView memberHintView;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView saleInfo;
    /**
     * Like divider, a bare View. bind checks that it exists but not what class it is.
     */
    @NonNull
    public final View specTrigger;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FbFlowLayout tags;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView titleBarBackImg;
    @NonNull
    public final FrameLayout titleBarContainer;
    @NonNull
    public final ImageView titleBarRightImg;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ViewPager viewPager;

    public KeLectureDetailActivityBinding(@NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
            @NonNull FbViewPager banner, @NonNull ViewPagerIndicator bannerIndicator,
            @NonNull TextView buy, @NonNull ConstraintLayout buyContainer,
            @NonNull TextView buyWithGroupon, @NonNull ConstraintLayout rootContainer,
            @NonNull ImageView customerService, @NonNull View divider,
            @NonNull ConstraintLayout headerContainer,
            @NonNull LectureDetailMemberHintView memberHintView, @NonNull TextView price,
            @NonNull TextView saleInfo, @NonNull View specTrigger, @NonNull TextView subtitle,
            @NonNull TextView summary, @NonNull TabLayout tabLayout, @NonNull FbFlowLayout tags,
            @NonNull TextView time, @NonNull TextView title, @NonNull ImageView titleBarBackImg,
            @NonNull FrameLayout titleBarContainer, @NonNull ImageView titleBarRightImg,
            @NonNull TextView titleTextView, @NonNull ViewPager viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.buy = buy;
        this.buyContainer = buyContainer;
        this.buyWithGroupon = buyWithGroupon;
        this.rootContainer = rootContainer;
        this.customerService = customerService;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.memberHintView = memberHintView;
        this.price = price;
        this.saleInfo = saleInfo;
        this.specTrigger = specTrigger;
        this.subtitle = subtitle;
        this.summary = summary;
        this.tabLayout = tabLayout;
        this.tags = tags;
        this.time = time;
        this.title = title;
        this.titleBarBackImg = titleBarBackImg;
        this.titleBarContainer = titleBarContainer;
        this.titleBarRightImg = titleBarRightImg;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent: the root gets no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static KeLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the new root instead of the parent, yet a non-null parent
        // still supplies layout params. When attachToParent is true the parent must not be null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.ke_lecture_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups reach any depth below rootView, but never rootView itself. rootView must be a
     * ConstraintLayout, since it is cast twice below.
     */
    @NonNull
    public static KeLectureDetailActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.appbar_layout;
            // A view that has the id but is of another class fails this cast with
            // ClassCastException rather than taking the missing-view path. The same holds for
            // every cast lookup below.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.banner;
            FbViewPager banner = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_indicator;
            ViewPagerIndicator bannerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.buy_container;
            ConstraintLayout buyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buyContainer == null) {
                break missingId;
            }

            id = R.id.buy_with_groupon;
            TextView buyWithGroupon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyWithGroupon == null) {
                break missingId;
            }

            // No lookup is made here: the field is rootView itself, which findChildViewById would
            // not return. Because the cast runs at this point, a root that is not a
            // ConstraintLayout fails with ClassCastException. That happens only after the first
            // seven ids are found, and before customer_service or any later id is tried.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.customer_service;
            ImageView customerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (customerService == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast, since the field's type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_container;
            ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.member_hint_view;
            LectureDetailMemberHintView memberHintView = (LectureDetailMemberHintView) ViewBindings.findChildViewById(rootView, id);
            if (memberHintView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sale_info;
            TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = R.id.spec_trigger;
            // Also left uncast, matching the View-typed specTrigger field.
            View specTrigger = ViewBindings.findChildViewById(rootView, id);
            if (specTrigger == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tags;
            FbFlowLayout tags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar_back_img;
            ImageView titleBarBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBackImg == null) {
                break missingId;
            }

            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }

            id = R.id.title_bar_right_img;
            ImageView titleBarRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarRightImg == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast again and passed both as root and, through rootContainer, as a
            // separate argument. The two fields therefore refer to one object.
            return new KeLectureDetailActivityBinding((ConstraintLayout) rootView, appBarLayout, arrow, banner, bannerIndicator, buy, buyContainer, buyWithGroupon, rootContainer, customerService, divider, headerContainer, memberHintView, price, saleInfo, specTrigger, subtitle, summary, tabLayout, tags, time, title, titleBarBackImg, titleBarContainer, titleBarRightImg, titleTextView, viewPager);
        }
        // getResourceName returns the package:type/entry form, so the message names the id that
        // was absent. Example: if every id up to time is found but title is not, id still holds
        // R.id.title here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
