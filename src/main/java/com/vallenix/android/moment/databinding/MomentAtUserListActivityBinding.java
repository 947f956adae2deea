/*
 * Binds the views of the moment_at_user_list_activity layout: a LinearLayout root that holds a
 * FrameLayout container and a SearchBar. Callers can use either inflate method, and both end in
 * bind, or they can pass a root that is already inflated straight to bind. bind looks up each
 * child by ID in a fixed order. It either returns a binding holding all three views or throws an
 * exception naming the first ID it could not find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAtUserListActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SearchBar searchBar;

    public MomentAtUserListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull SearchBar searchBar) {
        this.rootView = rootView;
        this.container = container;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAtUserListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAtUserListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false for attach lets the inflater build layout params from parent
        // while still returning the inflated root rather than parent. The root is then added by
        // hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_at_user_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAtUserListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // ID, so the single throw below covers every case.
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

            return new MomentAtUserListActivityBinding((LinearLayout) rootView, container,
                    searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
