/*
 * Binds the moment_zhaokao_region_select_list_view tree: a ConstraintLayout root with a content
 * container, a divider, an FbFlowLayout, two TextViews, a TabLayout and an FbViewPager. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind finds the seven
 * children in declaration order and builds the holder, or throws a NullPointerException with the
 * first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionSelectListViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Assigns the final fields declared further down; no view is searched for or checked here.
     */
    public MomentZhaokaoRegionSelectListViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentContainer, @NonNull View divider,
            @NonNull FbFlowLayout flowLayout, @NonNull TextView regionTips,
            @NonNull TextView selectedRegionCount, @NonNull TabLayout tabLayout,
            @NonNull FbViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.flowLayout = flowLayout;
        this.regionTips = regionTips;
        this.selectedRegionCount = selectedRegionCount;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final FbFlowLayout flowLayout;

    @NonNull
    public final TextView regionTips;

    @NonNull
    public final TextView selectedRegionCount;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FbViewPager viewPager;

    @NonNull
    public static MomentZhaokaoRegionSelectListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to place getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. If attachToParent is
        // true, the root is added before bind checks its children, and parent must not be null.
        View root = inflater.inflate(R.layout.moment_zhaokao_region_select_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectListViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set ahead of each lookup; a break out of this labelled block therefore carries the
        // ID of the first view that returned null.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider is kept as a plain View with no cast, so any view class with this ID
            // passes; only its presence is checked.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            // These casts throw ClassCastException if a view under the ID has a different class,
            // which bypasses the missing-view message.
            FbFlowLayout flowLayout = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.region_tips;
            TextView regionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (regionTips == null) {
                break missingId;
            }

            id = R.id.selected_region_count;
            TextView selectedRegionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedRegionCount == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only once all seven children have
            // been found.
            return new MomentZhaokaoRegionSelectListViewBinding((ConstraintLayout) rootView,
                    contentContainer, divider, flowLayout, regionTips, selectedRegionCount, tabLayout,
                    viewPager);
        }
        // Turns the failing ID into its full resource name and throws it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
