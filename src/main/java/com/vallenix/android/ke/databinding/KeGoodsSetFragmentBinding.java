/*
 * Binds the goods set fragment layout, a ConstraintLayout root with a PullDownRefreshLayout and a
 * RecyclerView. bind resolves the refresh layout first and the list second, building the binding
 * only when both exist; inflate creates the tree from R.layout.ke_goods_set_fragment and passes
 * its root to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsSetFragmentBinding implements RootViewProvider {
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;

    public KeGoodsSetFragmentBinding(@NonNull ConstraintLayout root, @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KeGoodsSetFragmentBinding bind(@NonNull View view) {
        // missingId holds the refresh layout's id until that lookup succeeds; it is replaced by
        // the list's id only when the list lookup fails, so the thrown message names whichever of
        // the two was absent first.
        int missingId = R.id.pull_down_refresh_layout;
        PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(view, missingId);
        if (pullDownRefreshLayout != null) {
            int recyclerViewId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
            if (recyclerView != null) {
                // The RecyclerView only has to sit somewhere below the root, not as a direct
                // child, since findChildViewById searches each child's subtree.
                return new KeGoodsSetFragmentBinding((ConstraintLayout) view, pullDownRefreshLayout, recyclerView);
            }
            missingId = recyclerViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind
        // casts; attaching is done separately below.
        View view = layoutInflater.inflate(R.layout.ke_goods_set_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
