/*
 * Binds the tab screen of the moment_tab_exam_experience_fragment layout: a TabLayout with a sort
 * icon, a ViewPager2, a loading progress view for tags, and a cover view. inflate builds the tree
 * and hands it to bind, which resolves the children by ID and builds the binding. The container
 * field is never looked up; it is the root itself, so container and rootView are the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbContentLoadingProgressView;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamExperienceFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View iconCover;
    @NonNull
    public final FbContentLoadingProgressView loadingTags;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView tabSort;
    @NonNull
    public final ViewPager2 viewPager;

    public MomentTabExamExperienceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View iconCover,
            @NonNull FbContentLoadingProgressView loadingTags, @NonNull ConstraintLayout container,
            @NonNull TabLayout tabLayout, @NonNull ImageView tabSort, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.iconCover = iconCover;
        this.loadingTags = loadingTags;
        this.container = container;
        this.tabLayout = tabLayout;
        this.tabSort = tabSort;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the root, not the parent, comes back. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.moment_tab_exam_experience_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it holding the first ID not found
        // among iconCover, loading_tags, tab_layout, tab_sort, view_pager.
        missingId: {
            id = R.id.iconCover;
            // Kept as a plain View, so any view class under iconCover is accepted.
            View iconCover = ViewBindings.findChildViewById(rootView, id);
            if (iconCover == null) {
                break missingId;
            }

            id = R.id.loading_tags;
            FbContentLoadingProgressView loadingTags =
                    (FbContentLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTags == null) {
                break missingId;
            }

            // The root is reused as container without any ID search or null check, and id is left
            // unchanged here. A root that is not a ConstraintLayout throws ClassCastException at
            // this cast.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_sort;
            ImageView tabSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabSort == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as container.
            return new MomentTabExamExperienceFragmentBinding((ConstraintLayout) rootView, iconCover, loadingTags,
                    container, tabLayout, tabSort, viewPager);
        }
        // The message gives the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
