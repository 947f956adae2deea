/*
 * Wraps the moment_at_search_user_list_activity layout: a LinearLayout root holding a FrameLayout
 * container and a SearchBar, both required. Both inflate overloads go through bind, which checks
 * container before search_bar and throws naming the first one absent. Here container is a child
 * found by id, not the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAtSearchUserListActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A child found by id under the root, distinct from rootLayout.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SearchBar searchBar;

    public MomentAtSearchUserListActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout container, @NonNull SearchBar searchBar) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAtSearchUserListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAtSearchUserListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Detached, so the returned view is the LinearLayout root; attaching when asked needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.moment_at_search_user_list_activity, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAtSearchUserListActivityBinding bind(@NonNull View rootView) {
        int id;
        // If container is absent, search_bar is never checked, so only container is named.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            return new MomentAtSearchUserListActivityBinding((LinearLayout) rootView, container,
                    searchBar);
        }
        // Uses the resource name of the id left set by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
