/*
 * Holds typed references to the views of the moment_home_gong_gao_list_fragment layout: its
 * FrameLayout root, a ZhaoKaoEmptyNoProperView, a ZhaoKaoEmptyResumeLackView, a RecyclerView and a
 * NestedScrollView. inflate builds the view tree from that layout and passes its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind looks up each child by ID in a fixed order
 * and throws on the first one that is absent, so a binding returned by bind has all five fields
 * non-null.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.gonggao.list.ZhaoKaoEmptyNoProperView;
import com.vallenix.android.moment.home.zhaokao.gonggao.list.ZhaoKaoEmptyResumeLackView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomeGongGaoListFragmentBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ZhaoKaoEmptyNoProperView emptyNoProperView;

    @NonNull
    public final ZhaoKaoEmptyResumeLackView emptyResumeLackView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Stores the references without checking them; only bind verifies that each view was found
     * before calling this.
     */
    public MomentHomeGongGaoListFragmentBinding(@NonNull FrameLayout root, @NonNull ZhaoKaoEmptyNoProperView emptyNoProperView, @NonNull ZhaoKaoEmptyResumeLackView emptyResumeLackView, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollContainer) {
        this.root = root;
        this.emptyNoProperView = emptyNoProperView;
        this.emptyResumeLackView = emptyResumeLackView;
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentHomeGongGaoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomeGongGaoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root, with
        // parent used only for its layout params; attachToParent is then carried out with addView.
        View root = inflater.inflate(R.layout.moment_home_gong_gao_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomeGongGaoListFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing only the first is
            // reported; with both recycler_view and scroll_container absent, for example, the
            // message names recycler_view.
            id = R.id.empty_no_proper_view;
            ZhaoKaoEmptyNoProperView emptyNoProperView = ViewBindings.findChildViewById(rootView, id);
            if (emptyNoProperView == null) {
                break missingId;
            }

            id = R.id.empty_resume_lack_view;
            ZhaoKaoEmptyResumeLackView emptyResumeLackView = ViewBindings.findChildViewById(rootView, id);
            if (emptyResumeLackView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // The root is cast only once all four children are found; a root that is not a
            // FrameLayout throws ClassCastException here instead of the missing-view error.
            return new MomentHomeGongGaoListFragmentBinding((FrameLayout) rootView, emptyNoProperView, emptyResumeLackView, recyclerView, scrollContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
