/*
 * Binds the sign data screen layout to an object holding typed references to its views. Three of
 * those references are nested bindings for included sub-layouts rather than raw views. Both
 * inflate overloads end in bind, which looks up every required view by id, hands each include's
 * root to that sub-layout's own bind, and throws on the first missing view instead of returning a
 * partial result. The root view is exposed twice, as rootLayout and rootContainer.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor; getRoot hands back the outermost layout
 * for attaching to a window or container.
 */
public final class YingyuSignDataActivityBinding implements RootViewProvider {
    /**
     * Same object as rootContainer; bind passes the cast root view into both positions.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    /**
     * Holds the nested binding built from the included view's root, not the view itself; its own
     * fields give access to the views inside the include.
     */
    @NonNull
    public final YingyuSignDataTopChartDataBinding chartInclude;
    @NonNull
    public final ImageView rankingIcon;
    /**
     * Nested binding for the ranking list include, built the same way as chartInclude.
     */
    @NonNull
    public final YingyuAppsignRankingListBinding rankingInclude;
    @NonNull
    public final RecyclerView rankingKindTopListView;
    @NonNull
    public final ShadowTextView rankingLabel;
    @NonNull
    public final ShadowConstraintLayout rankingPanel;
    @NonNull
    public final TextView rankingTimeView;
    @NonNull
    public final Space rankingTopCardSpace;
    /**
     * Not found by a child lookup: it is the root view that bind received, shared with rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nested binding for the sign data include, created in bind before the title bar is looked up.
     */
    @NonNull
    public final YingyuSignDataTopSignDataBinding signInclude;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Kept as a plain View because bind applies no cast, so any view type is accepted under
     * title_bar_bg.
     */
    @NonNull
    public final View titleBarBg;
    @NonNull
    public final ImageView topImageView;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final TextView totalEnergyLabel;
    @NonNull
    public final ConstraintLayout totalEnergyPanel;
    @NonNull
    public final ConstraintLayout totalEnergyView;

    /**
     * Performs no null checks of its own; bind calls it only once all views and nested bindings
     * exist. Several parameters share the ConstraintLayout type, so argument order has to match
     * the field order.
     */
    public YingyuSignDataActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull YingyuSignDataTopChartDataBinding chartInclude,
            @NonNull ImageView rankingIcon, @NonNull YingyuAppsignRankingListBinding rankingInclude,
            @NonNull RecyclerView rankingKindTopListView, @NonNull ShadowTextView rankingLabel,
            @NonNull ShadowConstraintLayout rankingPanel, @NonNull TextView rankingTimeView,
            @NonNull Space rankingTopCardSpace, @NonNull ConstraintLayout rootContainer,
            @NonNull NestedScrollView scrollView,
            @NonNull YingyuSignDataTopSignDataBinding signInclude, @NonNull TitleBar titleBar,
            @NonNull View titleBarBg, @NonNull ImageView topImageView,
            @NonNull ConstraintLayout topPanel, @NonNull TextView totalEnergyLabel,
            @NonNull ConstraintLayout totalEnergyPanel,
            @NonNull ConstraintLayout totalEnergyView) {
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.chartInclude = chartInclude;
        this.rankingIcon = rankingIcon;
        this.rankingInclude = rankingInclude;
        this.rankingKindTopListView = rankingKindTopListView;
        this.rankingLabel = rankingLabel;
        this.rankingPanel = rankingPanel;
        this.rankingTimeView = rankingTimeView;
        this.rankingTopCardSpace = rankingTopCardSpace;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.signInclude = signInclude;
        this.titleBar = titleBar;
        this.titleBarBg = titleBarBg;
        this.topImageView = topImageView;
        this.topPanel = topPanel;
        this.totalEnergyLabel = totalEnergyLabel;
        this.totalEnergyPanel = totalEnergyPanel;
        this.totalEnergyView = totalEnergyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view passed to bind, typed as ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static YingyuSignDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout parameters stay unresolved until the caller
        // adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static YingyuSignDataActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is supplied for layout parameters while attach is left false, so the inflater
        // returns the layout's own root rather than the parent, and bind searches the correct
        // tree.
        View root = inflater.inflate(R.layout.yingyu_sign_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuSignDataActivityBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that the id of the failed lookup survives the break.
        int id;
        // A break from any failed lookup jumps past the return to the error path after the block.
        missingId: {
            // Each id is written before its lookup; findChildViewById searches rootView's
            // descendants.
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.chartInclude;
            // Left uncast because it only serves as the root passed to the include's own bind.
            View chartInclude = ViewBindings.findChildViewById(rootView, id);
            if (chartInclude == null) {
                break missingId;
            }
            // The nested bind runs at once, so a view missing inside the include throws from that
            // bind with that include's id, before any later outer lookups are attempted.
            YingyuSignDataTopChartDataBinding binding_chartInclude = YingyuSignDataTopChartDataBinding.bind(chartInclude);
            id = R.id.rankingIcon;
            ImageView rankingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankingIcon == null) {
                break missingId;
            }
            id = R.id.rankingInclude;
            View rankingInclude = ViewBindings.findChildViewById(rootView, id);
            if (rankingInclude == null) {
                break missingId;
            }
            // Same pattern as chartInclude: any failure inside the ranking list include propagates
            // from here, and the outer id variable is never reported.
            YingyuAppsignRankingListBinding binding_rankingInclude = YingyuAppsignRankingListBinding.bind(rankingInclude);
            id = R.id.rankingKindTopListView;
            RecyclerView rankingKindTopListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rankingKindTopListView == null) {
                break missingId;
            }
            id = R.id.rankingLabel;
            ShadowTextView rankingLabel = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingLabel == null) {
                break missingId;
            }
            id = R.id.rankingPanel;
            ShadowConstraintLayout rankingPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankingPanel == null) {
                break missingId;
            }
            id = R.id.rankingTimeView;
            TextView rankingTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingTimeView == null) {
                break missingId;
            }
            id = R.id.rankingTopCardSpace;
            Space rankingTopCardSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (rankingTopCardSpace == null) {
                break missingId;
            }
            // The root view itself is also exposed as a field.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.signInclude;
            View signInclude = ViewBindings.findChildViewById(rootView, id);
            if (signInclude == null) {
                break missingId;
            }
            // The last nested bind; a failure here surfaces before title_bar and the later views
            // are looked up.
            YingyuSignDataTopSignDataBinding binding_signInclude = YingyuSignDataTopSignDataBinding.bind(signInclude);
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title_bar_bg;
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }
            id = R.id.topImageView;
            ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }
            id = R.id.topPanel;
            ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }
            id = R.id.totalEnergyLabel;
            TextView totalEnergyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEnergyLabel == null) {
                break missingId;
            }
            id = R.id.totalEnergyPanel;
            ConstraintLayout totalEnergyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalEnergyPanel == null) {
                break missingId;
            }
            id = R.id.totalEnergyView;
            ConstraintLayout totalEnergyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalEnergyView == null) {
                break missingId;
            }

            // root fills both the rootLayout and the rootContainer positions; the three includes
            // are passed as their nested bindings.
            return new YingyuSignDataActivityBinding(root, bodyLayout,
                    binding_chartInclude, rankingIcon, binding_rankingInclude, rankingKindTopListView,
                    rankingLabel, rankingPanel, rankingTimeView, rankingTopCardSpace, root,
                    scrollView, binding_signInclude, titleBar, titleBarBg, topImageView, topPanel,
                    totalEnergyLabel, totalEnergyPanel, totalEnergyView);
        }
        // Only a break from a failed outer lookup gets here. For example, if topImageView is
        // absent, id still equals R.id.topImageView and the message names its resource, of the
        // form package:id/topImageView.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException naming the missing resource, so no instance with a null
        // field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
