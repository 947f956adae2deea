/*
 * Wraps the views of the ti_search_activity layout: a search bar, a tab layout, a divider and a
 * pager under a LinearLayout root. inflate builds the hierarchy and hands its root to bind. bind
 * finds each child by id in a fixed order, stops at the first one missing, and creates the binding
 * only when all four were found. getRoot returns the root so it can be placed as a whole.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ti.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSearchActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final FbViewPager viewPager;

    public TiSearchActivityBinding(
            @NonNull LinearLayout root,
            @NonNull SearchBar searchBar,
            @NonNull TabLayout tabLayout,
            @NonNull View topDivider,
            @NonNull FbViewPager viewPager
    ) {
        this.root = root;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.topDivider = topDivider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSearchActivityBinding bind(@NonNull View view) {
        // Because id is overwritten before each lookup, the error raised after the block always
        // names the child whose lookup failed.
        int id;
        missingId:
        {
            id = R.id.search_bar;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // No cast is applied, so top_divider may be any View subtype; only its absence makes
            // binding fail.
            View topDivider = ViewBindings.findChildViewById(view, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with id view_pager that is not an FbViewPager throws ClassCastException here.
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TiSearchActivityBinding((LinearLayout) view, searchBar, tabLayout, topDivider, viewPager);
        }

        // getResourceName maps the int id back to its package:type/entry name. When the pager is
        // absent, for example, the name ends in id/view_pager.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The inflater never attaches, so bind gets the
        // layout's own root.
        View root = inflater.inflate(R.layout.ti_search_activity, parent, false);
        // Attaching by hand requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
