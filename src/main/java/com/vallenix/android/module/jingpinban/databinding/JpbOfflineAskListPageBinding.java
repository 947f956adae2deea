/*
 * Binds the jpb_offline_ask_list_page layout, whose root is a PullDownRefreshLayout wrapping a
 * RecyclerView. The root is taken by casting rather than by lookup, and the RecyclerView is the
 * only child searched for by ID. If the RecyclerView is absent, bind throws with its resource
 * name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskListPageBinding implements RootViewProvider {

    @NonNull
    public final PullDownRefreshLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills both from the one root view.
     */
    @NonNull
    public final PullDownRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public JpbOfflineAskListPageBinding(@NonNull PullDownRefreshLayout rootView,
            @NonNull PullDownRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PullDownRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_ask_list_page, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineAskListPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below the root, so a view whose ID sits on the root
            // cannot be found that way. The root is cast instead, and this throws
            // ClassCastException if it is not a PullDownRefreshLayout.
            PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new JpbOfflineAskListPageBinding((PullDownRefreshLayout) rootView, refreshLayout,
                    recyclerView);
        }
        // Reached only when recycler_view is missing. The message then ends with its resource name
        // id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
