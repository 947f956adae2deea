/*
 * Binds the main fragment layout, rooted at a SmartRefreshLayout, to typed fields. These cover the
 * app bar, the header view, the count banner with its two ItemRightIcon entries, a two-tab
 * switcher built from a background image, text and touch view for each tab, and the ViewPager2
 * with its container. inflate creates the tree, and bind then looks each required child up in a
 * fixed order, sharing one id variable so the first failing lookup is the one reported.
 * refreshLayout and rootView are the same object, taken from the root by cast.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.examexperience.InnerViewPager2Container;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ItemRightIcon;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaoKaoHeaderView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoFragmentBinding implements RootViewProvider {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * bind casts to this custom class, so the layout must declare ItemRightIcon or a subclass for
     * this id.
     */
    @NonNull
    public final ItemRightIcon gongGaoProperNum;

    @NonNull
    public final TextView homePullRefreshTip;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView numInfo;

    @NonNull
    public final ItemRightIcon positionProperNum;

    /**
     * Same object as rootView, exposed under its role as the pull-to-refresh container.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShadowConstraintLayout tabBg;

    @NonNull
    public final ConstraintLayout tabContainer;

    /**
     * Kept as a plain View because bind does not cast it; any view type with this id is accepted.
     */
    @NonNull
    public final View tabDivider;

    @NonNull
    public final ImageView tabGongGaoBg;

    @NonNull
    public final TextView tabGongGaoText;

    /**
     * Untyped like tabPositionView; bind accepts whatever view carries the id.
     */
    @NonNull
    public final View tabGongGaoView;

    @NonNull
    public final ImageView tabPositionBg;

    @NonNull
    public final TextView tabPositionText;

    @NonNull
    public final View tabPositionView;

    /**
     * bind finds the pager and viewPagerZhaoKaoContainer independently across the whole tree, so
     * their nesting is not checked here.
     */
    @NonNull
    public final ViewPager2 viewPagerZhaoKao;

    @NonNull
    public final InnerViewPager2Container viewPagerZhaoKaoContainer;

    @NonNull
    public final ZhaoKaoHeaderView zhaoKaoHeaderView;

    @NonNull
    public final ShadowConstraintLayout zhaokaoNumContainer;

    /**
     * Performs no checks; the 22 arguments must follow the declared order, and several ImageView,
     * TextView and View parameters share a type, so a swapped pair still compiles.
     */
    public MomentZhaokaoFragmentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ItemRightIcon gongGaoProperNum,
            @NonNull TextView homePullRefreshTip, @NonNull ImageView icon,
            @NonNull ImageView leftIcon, @NonNull TextView numInfo,
            @NonNull ItemRightIcon positionProperNum, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShadowConstraintLayout tabBg, @NonNull ConstraintLayout tabContainer,
            @NonNull View tabDivider, @NonNull ImageView tabGongGaoBg,
            @NonNull TextView tabGongGaoText, @NonNull View tabGongGaoView,
            @NonNull ImageView tabPositionBg, @NonNull TextView tabPositionText,
            @NonNull View tabPositionView, @NonNull ViewPager2 viewPagerZhaoKao,
            @NonNull InnerViewPager2Container viewPagerZhaoKaoContainer,
            @NonNull ZhaoKaoHeaderView zhaoKaoHeaderView,
            @NonNull ShadowConstraintLayout zhaokaoNumContainer) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.gongGaoProperNum = gongGaoProperNum;
        this.homePullRefreshTip = homePullRefreshTip;
        this.icon = icon;
        this.leftIcon = leftIcon;
        this.numInfo = numInfo;
        this.positionProperNum = positionProperNum;
        this.refreshLayout = refreshLayout;
        this.tabBg = tabBg;
        this.tabContainer = tabContainer;
        this.tabDivider = tabDivider;
        this.tabGongGaoBg = tabGongGaoBg;
        this.tabGongGaoText = tabGongGaoText;
        this.tabGongGaoView = tabGongGaoView;
        this.tabPositionBg = tabPositionBg;
        this.tabPositionText = tabPositionText;
        this.tabPositionView = tabPositionView;
        this.viewPagerZhaoKao = viewPagerZhaoKao;
        this.viewPagerZhaoKaoContainer = viewPagerZhaoKaoContainer;
        this.zhaoKaoHeaderView = zhaoKaoHeaderView;
        this.zhaokaoNumContainer = zhaokaoNumContainer;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout_ attributes on the SmartRefreshLayout root get no parent
     * LayoutParams until it is added elsewhere.
     */
    @NonNull
    public static MomentZhaokaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for LayoutParams but attaches only through addView, so
     * attachToParent true requires a non-null parent; bind runs on the root in either case.
     */
    @NonNull
    public static MomentZhaokaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the layout root itself; a root that is not a SmartRefreshLayout fails with
     * ClassCastException at the refreshLayout cast, once the seven lookups before it have
     * succeeded.
     */
    @NonNull
    public static MomentZhaokaoFragmentBinding bind(@NonNull View rootView) {
        // Overwritten before each search, so when control leaves the block by break its value is
        // the id that came back null.
        int id;
        missingId:
        {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            // Both ItemRightIcon lookups, this one and position_proper_num, cast to that class; a
            // layout that declares another class for either id throws ClassCastException here
            // instead of the missing-view exception.
            id = R.id.gong_gao_proper_num;
            ItemRightIcon gongGaoProperNum = (ItemRightIcon) ViewBindings.findChildViewById(rootView, id);
            if (gongGaoProperNum == null) {
                break missingId;
            }

            id = R.id.home_pull_refresh_tip;
            TextView homePullRefreshTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homePullRefreshTip == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.num_info;
            TextView numInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numInfo == null) {
                break missingId;
            }

            id = R.id.position_proper_num;
            ItemRightIcon positionProperNum = (ItemRightIcon) ViewBindings.findChildViewById(rootView, id);
            if (positionProperNum == null) {
                break missingId;
            }

            // Cast without a lookup, because findChildViewById does not return its starting view;
            // id still holds position_proper_num here, which has no effect because no break
            // follows.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tab_bg;
            ShadowConstraintLayout tabBg = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabBg == null) {
                break missingId;
            }

            id = R.id.tab_container;
            ConstraintLayout tabContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            // No cast, so any view type serves as the divider; only a missing id fails.
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.tab_gong_gao_bg;
            ImageView tabGongGaoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabGongGaoBg == null) {
                break missingId;
            }

            id = R.id.tab_gong_gao_text;
            TextView tabGongGaoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabGongGaoText == null) {
                break missingId;
            }

            id = R.id.tab_gong_gao_view;
            View tabGongGaoView = ViewBindings.findChildViewById(rootView, id);
            if (tabGongGaoView == null) {
                break missingId;
            }

            id = R.id.tab_position_bg;
            ImageView tabPositionBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabPositionBg == null) {
                break missingId;
            }

            id = R.id.tab_position_text;
            TextView tabPositionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabPositionText == null) {
                break missingId;
            }

            id = R.id.tab_position_view;
            View tabPositionView = ViewBindings.findChildViewById(rootView, id);
            if (tabPositionView == null) {
                break missingId;
            }

            id = R.id.view_pager_zhao_kao;
            ViewPager2 viewPagerZhaoKao = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerZhaoKao == null) {
                break missingId;
            }

            id = R.id.view_pager_zhao_kao_container;
            InnerViewPager2Container viewPagerZhaoKaoContainer = (InnerViewPager2Container) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerZhaoKaoContainer == null) {
                break missingId;
            }

            // ZhaoKaoHeaderView and InnerViewPager2Container are app classes, so the casts require
            // the layout to declare those exact types or subclasses.
            id = R.id.zhao_kao_header_view;
            ZhaoKaoHeaderView zhaoKaoHeaderView = (ZhaoKaoHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (zhaoKaoHeaderView == null) {
                break missingId;
            }

            id = R.id.zhaokao_num_container;
            ShadowConstraintLayout zhaokaoNumContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (zhaokaoNumContainer == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeed; rootView is passed twice, once cast here
            // and once as refreshLayout.
            return new MomentZhaokaoFragmentBinding((SmartRefreshLayout) rootView, appbarLayout,
                    gongGaoProperNum, homePullRefreshTip, icon, leftIcon, numInfo,
                    positionProperNum, refreshLayout, tabBg, tabContainer, tabDivider,
                    tabGongGaoBg, tabGongGaoText, tabGongGaoView, tabPositionBg, tabPositionText,
                    tabPositionView, viewPagerZhaoKao, viewPagerZhaoKaoContainer,
                    zhaoKaoHeaderView, zhaokaoNumContainer);
        }
        // For example, if icon is absent but appbar_layout, gong_gao_proper_num and
        // home_pull_refresh_tip were found, id holds R.id.icon and the message ends with that id's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException, never a null binding, for any absent required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
