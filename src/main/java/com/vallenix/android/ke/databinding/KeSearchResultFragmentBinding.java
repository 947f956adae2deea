/*
 * Binds the ke_search_result_fragment layout. inflate builds the view tree and hands its root to
 * bind, which finds the filter type include, the pull-down refresh layout, the recycler view and
 * two plain views by id. The include is wrapped in a KeCatFilterTypeBinding, so callers reach its
 * views through filterTypeContainer. Lookups run in a fixed order and stop at the first missing
 * id, which is reported by resource name in a NullPointerException.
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

public final class KeSearchResultFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nested binding and not a view; its root is the view found under
     * R.id.filter_type_container.
     */
    @NonNull
    public final KeCatFilterTypeBinding filterTypeContainer;

    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tabDivider and tabShade are plain Views, so any view class with those ids is accepted.
     */
    @NonNull
    public final View tabDivider;

    @NonNull
    public final View tabShade;

    public KeSearchResultFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull KeCatFilterTypeBinding filterTypeContainer,
            @NonNull PullDownRefreshLayout pullDownRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull View tabDivider,
            @NonNull View tabShade) {
        this.rootLayout = rootView;
        this.filterTypeContainer = filterTypeContainer;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabDivider = tabDivider;
        this.tabShade = tabShade;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; root is added to it before bind, so a
     * failed bind leaves root attached.
     */
    @NonNull
    public static KeSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_search_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultFragmentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Five ids are required; any break skips the return and reaches the throw with id set to
        // the one that was not found.
        missingId: {
            id = R.id.filter_type_container;
            View filterTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeContainer == null) {
                break missingId;
            }
            // Bound right after its own lookup, so its internal checks run before the remaining
            // outer ids are looked up.
            KeCatFilterTypeBinding binding_filterTypeContainer = KeCatFilterTypeBinding.bind(filterTypeContainer);

            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout =
                    (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.tab_shade;
            View tabShade = ViewBindings.findChildViewById(rootView, id);
            if (tabShade == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last; a root of another class throws
            // ClassCastException even when all ids were found.
            return new KeSearchResultFragmentBinding((ConstraintLayout) rootView,
                    binding_filterTypeContainer, pullDownRefreshLayout, recyclerView, tabDivider,
                    tabShade);
        }
        // For example, a layout without R.id.recycler_view leaves id at that value, and the
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
