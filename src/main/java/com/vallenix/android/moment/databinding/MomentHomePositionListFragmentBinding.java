/*
 * Holds typed references to the views of the moment_home_position_list_fragment layout, which has
 * the same shape as MomentHomeGongGaoListFragmentBinding: a FrameLayout root, a
 * ZhaoKaoEmptyNoProperView, a ZhaoKaoEmptyResumeLackView, a RecyclerView and a NestedScrollView.
 * inflate creates the tree and calls bind on its root. bind checks the four children by ID in turn
 * and throws at the first one missing, so a binding it returns holds no null view.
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

public final class MomentHomePositionListFragmentBinding implements RootViewProvider {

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
     * Assigns the references as given; nothing here checks them, which is the job bind does before
     * calling this.
     */
    public MomentHomePositionListFragmentBinding(@NonNull FrameLayout root, @NonNull ZhaoKaoEmptyNoProperView emptyNoProperView, @NonNull ZhaoKaoEmptyResumeLackView emptyResumeLackView, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollContainer) {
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
    public static MomentHomePositionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomePositionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's root for bind; parent only
        // supplies layout params, and addView attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_home_position_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomePositionListFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            // Because lookups stop at the first failure, when both empty_no_proper_view and
            // empty_resume_lack_view are missing the exception names only empty_no_proper_view.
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

            // Only reached after all four lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new MomentHomePositionListFragmentBinding((FrameLayout) rootView, emptyNoProperView, emptyResumeLackView, recyclerView, scrollContainer);
        }
        // id is whichever ID was assigned just before the break; getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
