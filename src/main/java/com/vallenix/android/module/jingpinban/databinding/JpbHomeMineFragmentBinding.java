/*
 * Holds typed references to the views of the jpb_home_mine_fragment layout, whose root is a
 * FrameLayout. It also holds a nested JpbOfflineSelectSeatContainerBinding for the view with id
 * assign_seat. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order, casts it and passes the results to the constructor. A missing id stops the build with a
 * NullPointerException that names it. The nested binding is built inside this bind from the found
 * view, so one call binds the whole tree and every field is final.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.mine.entry.OverallEntryView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeMineFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * Not a view but a binding over the included view with id assign_seat. That layout's views are
     * reached through this object.
     */
    @NonNull
    public final JpbOfflineSelectSeatContainerBinding assignSeat;

    @NonNull
    public final Space bgBottom;

    @NonNull
    public final RecyclerView categoryEntry;

    @NonNull
    public final View categoryEntryDivider;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView history;

    @NonNull
    public final ShadowButton overallDataBg;

    @NonNull
    public final OverallEntryView overallEntry;

    @NonNull
    public final RecyclerView primeServiceList;

    @NonNull
    public final TextView primeServiceTitle;

    /**
     * Holds the root view itself, so it and root refer to one FrameLayout.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNumber;

    /**
     * Takes the nested binding in place of the assign_seat view, and stores every argument without
     * checks.
     */
    public JpbHomeMineFragmentBinding(@NonNull FrameLayout root,
            @NonNull JpbOfflineSelectSeatContainerBinding assignSeat, @NonNull Space bgBottom,
            @NonNull RecyclerView categoryEntry, @NonNull View categoryEntryDivider,
            @NonNull ConstraintLayout contentContainer, @NonNull ImageView history,
            @NonNull ShadowButton overallDataBg, @NonNull OverallEntryView overallEntry,
            @NonNull RecyclerView primeServiceList, @NonNull TextView primeServiceTitle,
            @NonNull FrameLayout container, @NonNull NestedScrollView scrollView,
            @NonNull FrameLayout titleBar, @NonNull ImageView userAvatar,
            @NonNull TextView userName, @NonNull TextView userNumber) {
        this.root = root;
        this.assignSeat = assignSeat;
        this.bgBottom = bgBottom;
        this.categoryEntry = categoryEntry;
        this.categoryEntryDivider = categoryEntryDivider;
        this.contentContainer = contentContainer;
        this.history = history;
        this.overallDataBg = overallDataBg;
        this.overallEntry = overallEntry;
        this.primeServiceList = primeServiceList;
        this.primeServiceTitle = primeServiceTitle;
        this.container = container;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userNumber = userNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so root is neither attached nor given LayoutParams from a parent, and
     * the caller must add it.
     */
    @NonNull
    public static JpbHomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent only shapes the LayoutParams, and the explicit
        // addView below does the attach; that throws a NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.jpb_home_mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout from this layout, because it is cast for both root and
     * container.
     */
    @NonNull
    public static JpbHomeMineFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which the error path reports if that lookup
        // fails.
        int id;
        // Lookups run in this order, and the first failure breaks to the throw below. For example,
        // if history and user_name are both missing, only history is named.
        missingId: {
            id = R.id.assign_seat;
            // Kept as a plain View because it is only handed to the nested binding.
            View assignSeat = ViewBindings.findChildViewById(rootView, id);
            if (assignSeat == null) {
                break missingId;
            }
            // Binds the included layout as soon as its root view is found. Any exception from the
            // nested bind leaves this method unchanged, before the remaining ids here are checked.
            JpbOfflineSelectSeatContainerBinding binding_assignSeat = JpbOfflineSelectSeatContainerBinding.bind(assignSeat);

            id = R.id.bg_bottom;
            Space bgBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.category_entry;
            RecyclerView categoryEntry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryEntry == null) {
                break missingId;
            }

            id = R.id.category_entry_divider;
            View categoryEntryDivider = ViewBindings.findChildViewById(rootView, id);
            if (categoryEntryDivider == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.history;
            ImageView history = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.overall_data_bg;
            ShadowButton overallDataBg = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (overallDataBg == null) {
                break missingId;
            }

            id = R.id.overall_entry;
            OverallEntryView overallEntry = (OverallEntryView) ViewBindings.findChildViewById(rootView, id);
            if (overallEntry == null) {
                break missingId;
            }

            id = R.id.prime_service_list;
            RecyclerView primeServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (primeServiceList == null) {
                break missingId;
            }

            id = R.id.prime_service_title;
            TextView primeServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primeServiceTitle == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, because the child search only
            // looks below rootView. It needs no null check.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_number;
            TextView userNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNumber == null) {
                break missingId;
            }

            // rootView is cast again for root, so root and container are the same FrameLayout.
            return new JpbHomeMineFragmentBinding((FrameLayout) rootView, binding_assignSeat,
                    bgBottom, categoryEntry, categoryEntryDivider, contentContainer, history,
                    overallDataBg, overallEntry, primeServiceList, primeServiceTitle, container,
                    scrollView, titleBar, userAvatar, userName, userNumber);
        }
        // Resolves the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
