/*
 * Holds typed references to the views with ids in the moment_position_assist_activity layout, so
 * callers read fields instead of searching the tree. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each id in a fixed order and returns a holder only when all
 * thirteen child views are found. Otherwise it throws, naming the first id it could not find. An
 * instance only stores references and keeps no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.HotPositionListView;
import com.vallenix.android.moment.home.zhaokao.position.assist.HotPositionSummaryView;
import com.vallenix.android.moment.home.zhaokao.position.assist.PositionAssistView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider by returning the CoordinatorLayout at the top of the inflated layout
 * from getRoot; every field is final and set once in the constructor.
 */
public final class MomentPositionAssistActivityBinding implements RootViewProvider {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final HotPositionListView hotPositionListView;

    @NonNull
    public final HotPositionSummaryView hotPositionSummaryView;

    @NonNull
    public final ShadowView hotPositionTabBg;

    /**
     * One of two TabLayouts in this layout. This one is bound from hot_position_tab_layout and
     * tabLayout below comes from tab_layout, so the two must not be swapped when the layout ids
     * change.
     */
    @NonNull
    public final TabLayout hotPositionTabLayout;

    @NonNull
    public final TextView hotPositionTip;

    @NonNull
    public final PositionAssistView positionAssistView;

    @NonNull
    public final ShadowFrameLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound from the id title, not title_bar as in the compare screen's binding, so renaming the
     * id in the layout must be matched in bind.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ImageView topBgTitle;

    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * The view passed to bind itself, cast to CoordinatorLayout; it is not looked up by id, so it
     * has no step in the chain of checks.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    public MomentPositionAssistActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull HotPositionListView hotPositionListView, @NonNull HotPositionSummaryView hotPositionSummaryView, @NonNull ShadowView hotPositionTabBg, @NonNull TabLayout hotPositionTabLayout, @NonNull TextView hotPositionTip, @NonNull PositionAssistView positionAssistView, @NonNull ShadowFrameLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull ImageView topBgTitle, @NonNull ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.hotPositionListView = hotPositionListView;
        this.hotPositionSummaryView = hotPositionSummaryView;
        this.hotPositionTabBg = hotPositionTabBg;
        this.hotPositionTabLayout = hotPositionTabLayout;
        this.hotPositionTip = hotPositionTip;
        this.positionAssistView = positionAssistView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.topBgTitle = topBgTitle;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentPositionAssistActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and z false, so the new root is attached nowhere and gets no layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentPositionAssistActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_position_assist_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentPositionAssistActivityBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a check fails and control falls out of
        // the nested ifs, i names the missing view. Example: if appbar_layout and
        // hot_position_list_view resolve but hot_position_summary does not, i stays at
        // R.id.hot_position_summary and that name goes into the exception.
        int i = R.id.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.hot_position_list_view;
            HotPositionListView hotPositionListView = (HotPositionListView) ViewBindings.findChildViewById(view, i);
            if (hotPositionListView != null) {
                i = R.id.hot_position_summary;
                HotPositionSummaryView hotPositionSummaryView = (HotPositionSummaryView) ViewBindings.findChildViewById(view, i);
                if (hotPositionSummaryView != null) {
                    i = R.id.hot_position_tab_bg;
                    ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(view, i);
                    if (shadowView != null) {
                        i = R.id.hot_position_tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                        if (tabLayout != null) {
                            i = R.id.hot_position_tip;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.position_assist_view;
                                PositionAssistView positionAssistView = (PositionAssistView) ViewBindings.findChildViewById(view, i);
                                if (positionAssistView != null) {
                                    i = R.id.tab_container;
                                    ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (shadowFrameLayout != null) {
                                        i = R.id.tab_layout;
                                        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, i);
                                        if (tabLayout2 != null) {
                                            i = R.id.title;
                                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i);
                                            if (titleBar != null) {
                                                i = R.id.top_bg;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = R.id.top_bg_title;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.top_container;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (constraintLayout != null) {
                                                            // The root cast assumes view is the
                                                            // CoordinatorLayout at the top of this layout; any
                                                            // other view type throws ClassCastException even
                                                            // when every id was found.
                                                            return new MomentPositionAssistActivityBinding((CoordinatorLayout) view, appBarLayout, hotPositionListView, hotPositionSummaryView, shadowView, tabLayout, textView, positionAssistView, shadowFrameLayout, tabLayout2, titleBar, imageView, imageView2, constraintLayout);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id held
        // in i into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
