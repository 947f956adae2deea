/*
 * Exposes the views of the moment_search_certification_bar layout: a back icon, a do-search text,
 * a SearchBar, and a plain view with id search_bar_cover, all under a ConstraintLayout. It can be
 * inflated on its own. It can also be bound to a container that already sits in a larger tree, as
 * MomentSearchCertificationActivityBinding does. Either way, bind checks all four children and
 * throws naming the first missing id.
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

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchCertificationBarBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView doSearch;

    /**
     * SearchBar comes from com.vallenix.android.app.ui.titlebar and is the same type that
     * MomentSearchActivityBinding binds under its own search_bar id.
     */
    @NonNull
    public final SearchBar searchBar;

    /**
     * Only a View is required, so any view type with the search_bar_cover id satisfies bind.
     */
    @NonNull
    public final View searchBarCover;

    public MomentSearchCertificationBarBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView back, @NonNull TextView doSearch, @NonNull SearchBar searchBar,
            @NonNull View searchBarCover) {
        this.root = root;
        this.back = back;
        this.doSearch = doSearch;
        this.searchBar = searchBar;
        this.searchBarCover = searchBarCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchCertificationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchCertificationBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_search_certification_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView may already sit inside another layout. bind only reads its children and does not
     * change where rootView is attached.
     */
    @NonNull
    public static MomentSearchCertificationBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.do_search;
            TextView doSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doSearch == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_bar_cover;
            View searchBarCover = ViewBindings.findChildViewById(rootView, id);
            if (searchBarCover == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout. A container of another type throws
            // ClassCastException here, even when called through the activity binding.
            return new MomentSearchCertificationBarBinding((ConstraintLayout) rootView, back, doSearch, searchBar, searchBarCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
