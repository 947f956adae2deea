/*
 * Binds the my_lecture_search_activity layout, a ConstraintLayout holding a loading ImageView, a
 * RecyclerView, a result header TextView and a SearchBar, into four final fields plus the root.
 * inflate builds the tree and passes its top view to bind. bind looks up those four children by
 * id, in that order, before constructing the binding. The first missing id stops bind with a
 * NullPointerException naming it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureSearchActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resultHeader;

    @NonNull
    public final SearchBar searchBar;

    public MyLectureSearchActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView loading, @NonNull RecyclerView recyclerView,
            @NonNull TextView resultHeader, @NonNull SearchBar searchBar) {
        this.root = root;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.resultHeader = resultHeader;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false), which returns a detached tree.
     */
    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the returned view is the layout's own root, which
        // bind needs, rather than parent.
        View root = inflater.inflate(R.layout.my_lecture_search_activity, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches in a fixed order: loading, recycler_view, result_header, search_bar. Breaking out
     * of the labeled block on a null keeps that id in id for the error message.
     */
    @NonNull
    public static MyLectureSearchActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.loading;
            ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.result_header;
            TextView resultHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resultHeader == null) {
                break missingId;
            }

            id = R.id.search_bar;
            // A view with this id that is not a SearchBar causes a ClassCastException here, not
            // the missing-id message.
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Reached only when all four lookups return views. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new MyLectureSearchActivityBinding((ConstraintLayout) rootView, loading,
                    recyclerView, resultHeader, searchBar);
        }
        // id is the first lookup that returned null. For example, with recycler_view absent,
        // loading is found first and the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
