/*
 * Binds the moment_search_certification_activity layout: a RecyclerView plus a search bar section
 * that is itself bound as a MomentSearchCertificationBarBinding. bind looks up the list, then the
 * bar's container view, and hands that container to the bar binding's own bind. The bar's views
 * are therefore reached through the nested object, not through fields of this class.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchCertificationActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view; its getRoot is the view with id search_bar_container.
     */
    @NonNull
    public final MomentSearchCertificationBarBinding searchBarContainer;

    public MomentSearchCertificationActivityBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull MomentSearchCertificationBarBinding searchBarContainer) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchBarContainer = searchBarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchCertificationActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchCertificationActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_search_certification_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchCertificationActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar_container;
            // Looked up as a plain View because only the nested bind uses it. That call casts it
            // to ConstraintLayout and resolves back, do_search, search_bar and search_bar_cover
            // beneath it.
            View searchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }
            // If the container lacks one of those children, the nested bind throws its own
            // NullPointerException naming that child, so the message code below never runs for it.
            MomentSearchCertificationBarBinding binding_searchBarContainer = MomentSearchCertificationBarBinding.bind(searchBarContainer);

            return new MomentSearchCertificationActivityBinding((ConstraintLayout) rootView, recyclerView, binding_searchBarContainer);
        }
        // Reached only when recycler_view or search_bar_container is missing from this layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
