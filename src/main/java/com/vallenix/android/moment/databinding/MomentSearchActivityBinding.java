/*
 * Binds the moment_search_activity layout, whose ConstraintLayout root holds a search bar, a
 * suggestion list, a hot search and history view, a divider, and a tab layout in its own container
 * beside a ViewPager. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then passes it to bind. bind resolves seven children in id-name order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Only when all
 * seven are found does it build the binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.search.hot.HotSearchAndHistoryView;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a plain View, so bind does no cast for it and any view type with this id is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final HotSearchAndHistoryView hotSearchView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final RecyclerView suggest;

    /**
     * This TabLayout is the project's own class from com.vallenix.android.ui.tablayout, not the
     * Material component, so its API is whatever that class defines.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    /**
     * The androidx.viewpager ViewPager, which takes a PagerAdapter rather than a RecyclerView
     * adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    public MomentSearchActivityBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull HotSearchAndHistoryView hotSearchView, @NonNull SearchBar searchBar,
            @NonNull RecyclerView suggest, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout tabLayoutContainer, @NonNull ViewPager viewPager) {
        this.root = root;
        this.divider = divider;
        this.hotSearchView = hotSearchView;
        this.searchBar = searchBar;
        this.suggest = suggest;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still uses parent for
        // layout params. A null parent combined with attachToParent true fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.moment_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so after a break the variable names the missing
        // view. Each cast throws ClassCastException if a view with that id has a different type.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hot_search_view;
            HotSearchAndHistoryView hotSearchView = (HotSearchAndHistoryView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.suggest;
            RecyclerView suggest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (suggest == null) {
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

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast assumes the layout's outermost view is a ConstraintLayout. Given any
            // other view, bind throws ClassCastException here, after all children were already
            // found.
            return new MomentSearchActivityBinding((ConstraintLayout) rootView, divider, hotSearchView, searchBar, suggest, tabLayout, tabLayoutContainer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
