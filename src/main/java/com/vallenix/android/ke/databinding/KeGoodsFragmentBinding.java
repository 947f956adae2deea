/*
 * Binds the goods fragment layout: a ConstraintLayout root holding a PullDownRefreshLayout, a
 * RecyclerView and a tab_shade view. bind looks the three children up in a fixed order and either
 * builds the binding with all of them or throws for the first one absent. inflate only produces
 * the root view and hands it to bind.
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

public final class KeGoodsFragmentBinding implements RootViewProvider {
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View tabShade;

    public KeGoodsFragmentBinding(@NonNull ConstraintLayout root, @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull View tabShade) {
        this.root = root;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabShade = tabShade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KeGoodsFragmentBinding bind(@NonNull View view) {
        // missingId starts as the first id looked up and is overwritten only when a later lookup
        // fails, so when the chain stops it names the view that was not found; e.g. if the refresh
        // layout and list are found but tab_shade is not, it ends as tab_shade's id.
        int missingId = R.id.pull_down_refresh_layout;
        PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(view, missingId);
        if (pullDownRefreshLayout != null) {
            int recyclerViewId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
            if (recyclerView != null) {
                int tabShadeId = R.id.tab_shade;
                View tabShade = ViewBindings.findChildViewById(view, tabShadeId);
                if (tabShade != null) {
                    // Reached only when all three lookups returned non-null; the root itself is
                    // cast, so a root that is not a ConstraintLayout throws ClassCastException.
                    return new KeGoodsFragmentBinding((ConstraintLayout) view, pullDownRefreshLayout, recyclerView, tabShade);
                }
                missingId = tabShadeId;
            } else {
                missingId = recyclerViewId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static KeGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeGoodsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ke_goods_fragment, viewGroup, false);
        // Adding the view here, after inflating with attachToRoot false, keeps the returned view
        // the layout root that bind expects.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
