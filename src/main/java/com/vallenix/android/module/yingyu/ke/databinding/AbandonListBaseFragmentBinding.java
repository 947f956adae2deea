/*
 * Binds the base list layout, whose root is a pull-to-refresh container. bind checks two child
 * ids, list_view then pull_refresh_wrapper, and throws a NullPointerException naming the first one
 * absent. Otherwise it wraps the views in public final fields.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.yingyu.ke.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AbandonListBaseFragmentBinding implements RootViewProvider {
    @NonNull
    public final PtrFrameLayout rootLayout;

    @NonNull
    public final ListViewWithLoadMore listView;

    /**
     * Holds the root view again, the same object as rootLayout.
     */
    @NonNull
    public final PtrFrameLayout rootContainer;

    @NonNull
    public final LinearLayout pullRefreshWrapper;

    public AbandonListBaseFragmentBinding(@NonNull PtrFrameLayout rootLayout,
            @NonNull ListViewWithLoadMore listView, @NonNull PtrFrameLayout rootContainer,
            @NonNull LinearLayout pullRefreshWrapper) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.rootContainer = rootContainer;
        this.pullRefreshWrapper = pullRefreshWrapper;
    }

    @Override
    @NonNull
    public PtrFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AbandonListBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbandonListBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, which receives the root by an explicit
        // addView.
        View root = inflater.inflate(R.layout.abandon_list_base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbandonListBaseFragmentBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing id is reported.
        int id;
        // A break leaves the block with id set to the lookup that failed, so the throw below
        // reports that id.
        missingId: {
            id = R.id.list_view;
            ListViewWithLoadMore listView = (ListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is taken as is and cast, not looked up, so only two ids are checked; once
            // list_view is found, a root that is not a PtrFrameLayout throws ClassCastException
            // here.
            PtrFrameLayout rootContainer = (PtrFrameLayout) rootView;

            id = R.id.pull_refresh_wrapper;
            LinearLayout pullRefreshWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshWrapper == null) {
                break missingId;
            }

            return new AbandonListBaseFragmentBinding((PtrFrameLayout) rootView, listView,
                    rootContainer, pullRefreshWrapper);
        }
        // The message ends with the id's full resource name, e.g. for a missing wrapper it names
        // pull_refresh_wrapper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
