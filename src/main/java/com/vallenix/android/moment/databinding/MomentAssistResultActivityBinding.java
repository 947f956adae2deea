/*
 * Wraps the inflated moment_assist_result_activity layout in an object holding typed, non-null
 * references to its root ConstraintLayout, eleven child views and one nested binding. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view tree
 * to bind. Both paths end in bind, which looks up every required child by id in a fixed order and,
 * on the first one absent, throws with that id's resource name. The header_tip child is not kept
 * as a plain view but wrapped in its own MomentAssistResultPositionHeaderBinding, so that header's
 * inner lookup runs as part of this bind. Every reference is final and set once at construction.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResultActivityBinding implements RootViewProvider {

    /**
     * The root view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowView bottomActionBg;

    @NonNull
    public final ConstraintLayout bottomActionTwoContainer;

    @NonNull
    public final ShadowButton comparePosition;

    @NonNull
    public final ShadowButton comparePositionSingle;

    @NonNull
    public final ShadowButton generateReport;

    /**
     * Holds the nested binding for the header_tip child rather than the view itself; that child
     * view is the nested binding's root.
     */
    @NonNull
    public final MomentAssistResultPositionHeaderBinding headerTip;

    @NonNull
    public final TextView limitThree;

    @NonNull
    public final TextView relation;

    @NonNull
    public final EditText searchBarContent;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each reference as given, without checks; bind is the path that guarantees none of
     * them is null.
     */
    public MomentAssistResultActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShadowView bottomActionBg, @NonNull ConstraintLayout bottomActionTwoContainer,
            @NonNull ShadowButton comparePosition, @NonNull ShadowButton comparePositionSingle,
            @NonNull ShadowButton generateReport,
            @NonNull MomentAssistResultPositionHeaderBinding headerTip,
            @NonNull TextView limitThree, @NonNull TextView relation,
            @NonNull EditText searchBarContent, @NonNull TabLayout tabLayout,
            @NonNull TitleBar title, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.bottomActionBg = bottomActionBg;
        this.bottomActionTwoContainer = bottomActionTwoContainer;
        this.comparePosition = comparePosition;
        this.comparePositionSingle = comparePositionSingle;
        this.generateReport = generateReport;
        this.headerTip = headerTip;
        this.limitThree = limitThree;
        this.relation = relation;
        this.searchBarContent = searchBarContent;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is created with no parent to resolve
     * its layout parameters against and is not attached anywhere.
     */
    @NonNull
    public static MomentAssistResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attachToRoot false, so parent only supplies layout parameters.
        // Attaching is done by hand below, which keeps the returned view equal to the inflated
        // root rather than parent, the view that bind then casts.
        View root = inflater.inflate(R.layout.moment_assist_result_activity, parent, false);
        if (attachToRoot) {
            // Passing attachToRoot true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after attaching, so a failed lookup throws while the inflated view is
        // already added to parent.
        return bind(root);
    }

    /**
     * Looks up the required children one by one and throws on the first one absent. A child found
     * under the right id but with another class raises ClassCastException at its cast instead, and
     * later lookups do not run.
     */
    @NonNull
    public static MomentAssistResultActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // The labelled block lets any failed lookup jump straight to the throw after it, while a
        // full success returns from inside the block.
        missingId: {
            id = R.id.bottom_action_bg;
            ShadowView bottomActionBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionBg == null) {
                break missingId;
            }

            id = R.id.bottom_action_two_container;
            ConstraintLayout bottomActionTwoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionTwoContainer == null) {
                break missingId;
            }

            id = R.id.compare_position;
            ShadowButton comparePosition = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (comparePosition == null) {
                break missingId;
            }

            id = R.id.compare_position_single;
            ShadowButton comparePositionSingle = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (comparePositionSingle == null) {
                break missingId;
            }

            id = R.id.generate_report;
            ShadowButton generateReport = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (generateReport == null) {
                break missingId;
            }

            id = R.id.header_tip;
            View headerTip = ViewBindings.findChildViewById(rootView, id);
            if (headerTip == null) {
                break missingId;
            }
            // Binding the header here means a header_tip view lacking its content child throws
            // from the nested bind, and the message names content rather than header_tip.
            MomentAssistResultPositionHeaderBinding binding_headerTip = MomentAssistResultPositionHeaderBinding.bind(headerTip);

            id = R.id.limit_three;
            TextView limitThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitThree == null) {
                break missingId;
            }

            id = R.id.relation;
            TextView relation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (relation == null) {
                break missingId;
            }

            id = R.id.search_bar_content;
            EditText searchBarContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchBarContent == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself is cast, not searched, so a root that is not a ConstraintLayout
            // fails here only after every child was found.
            return new MomentAssistResultActivityBinding((ConstraintLayout) rootView, bottomActionBg,
                    bottomActionTwoContainer, comparePosition, comparePositionSingle,
                    generateReport, binding_headerTip, limitThree, relation, searchBarContent,
                    tabLayout, title, viewPager);
        }
        // Turns the numeric id into its resource name for the message. For example, if tab_layout
        // and title are both absent, the lookups stop at tab_layout, so only that name appears.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException carrying the resource name; nothing is returned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
