/*
 * Wraps the im_search_bar_with_cancel layout. inflate builds the view tree from that layout and
 * hands it to bind. bind finds the cancel TextView and the SearchBar by id and stores them, with
 * the LinearLayout root, in final fields. Callers reach the views through those fields and
 * getRoot, and the binding holds no other state.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.im.search.common.SearchBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchBarWithCancelBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cancelSearch;

    @NonNull
    public final SearchBar searchBar;

    public ImSearchBarWithCancelBinding(@NonNull LinearLayout root, @NonNull TextView cancelSearch,
            @NonNull SearchBar searchBar) {
        this.root = root;
        this.cancelSearch = cancelSearch;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so bind always gets the inflated root. With attachToParent
        // true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.im_search_bar_with_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchBarWithCancelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks to the error code below, with id still holding the id that was
        // not found. The checks run in field order, so the first missing view is the one reported.
        missingId: {
            id = R.id.cancel_search;
            TextView cancelSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ImSearchBarWithCancelBinding((LinearLayout) rootView, cancelSearch, searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
