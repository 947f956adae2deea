/*
 * Binds the im_search_summary_activity layout: a LinearLayout root with an included search bar
 * with a cancel button and a RecyclerView for results. bind resolves the include first and wraps
 * it with ImSearchBarWithCancelBinding.bind, then looks up the RecyclerView. The resulting object
 * gives its user the list and the nested search bar binding.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchSummaryActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImSearchBarWithCancelBinding searchBarWithCancel;

    @NonNull
    public final RecyclerView searchResult;

    public ImSearchSummaryActivityBinding(@NonNull LinearLayout root,
            @NonNull ImSearchBarWithCancelBinding searchBarWithCancel,
            @NonNull RecyclerView searchResult) {
        this.root = root;
        this.searchBarWithCancel = searchBarWithCancel;
        this.searchResult = searchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the root. A null parent is allowed only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.im_search_summary_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchSummaryActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = R.id.search_bar_with_cancel;
            View searchBarWithCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchBarWithCancel == null) {
                break missingId;
            }
            // The nested bind runs before search_result is checked. A missing view inside the
            // included layout therefore throws with the inner id, even when search_result is also
            // absent.
            ImSearchBarWithCancelBinding binding_searchBarWithCancel = ImSearchBarWithCancelBinding.bind(searchBarWithCancel);

            // id is reassigned only after the nested bind returns, so a missing search_result is
            // reported under its own name.
            id = R.id.search_result;
            RecyclerView searchResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
            return new ImSearchSummaryActivityBinding((LinearLayout) rootView,
                    binding_searchBarWithCancel, searchResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
