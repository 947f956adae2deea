/*
 * Binds the moment_search_zhaokao_home_fragment layout: a ConstraintLayout root with a
 * FbViewPager, a TabLayout and a FrameLayout tab container. inflate produces the view tree and
 * passes it to bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchZhaokaoHomeFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up by R.id.content, not by an id named after the field, so the layout must keep that
     * id on the pager.
     */
    @NonNull
    public final FbViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    public MomentSearchZhaokaoHomeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FbViewPager pager, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout tabLayoutContainer) {
        this.root = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchZhaokaoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchZhaokaoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attaching is done by the
        // addView below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_search_zhaokao_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchZhaokaoHomeFragmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if tab_layout is missing, the break leaves id at
        // R.id.tab_layout and the message names it, and the container is never searched.
        int id;
        missingId: {
            id = R.id.content;
            FbViewPager pager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_container;
            FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            return new MomentSearchZhaokaoHomeFragmentBinding((ConstraintLayout) rootView, pager,
                    tabLayout, tabLayoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
