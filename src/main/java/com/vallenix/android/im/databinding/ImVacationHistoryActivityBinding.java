/*
 * Binds the im_vacation_history_activity layout: a LinearLayout root holding a paging list
 * container and a TitleBar. bind finds the container by id and wraps it with
 * LoadListViewBinding.bind, then finds the TitleBar. The binding keeps the nested paging binding
 * rather than the raw container view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImVacationHistoryActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LoadListViewBinding pagingListContainer;

    @NonNull
    public final TitleBar titleBar;

    public ImVacationHistoryActivityBinding(@NonNull LinearLayout root,
            @NonNull LoadListViewBinding pagingListContainer, @NonNull TitleBar titleBar) {
        this.root = root;
        this.pagingListContainer = pagingListContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImVacationHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImVacationHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the LinearLayout root. With attachToParent true the
        // root is added to parent, which must not be null.
        View root = inflater.inflate(R.layout.im_vacation_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImVacationHistoryActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = R.id.paging_list_container;
            // Fetched as a plain View because LoadListViewBinding.bind, not this class, handles
            // its contents.
            View pagingListContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagingListContainer == null) {
                break missingId;
            }
            // Any exception thrown by LoadListViewBinding.bind propagates from here before
            // title_bar is looked up.
            LoadListViewBinding binding_pagingListContainer = LoadListViewBinding.bind(pagingListContainer);

            id = R.id.title_bar;
            // A view with id title_bar that is not a TitleBar fails with ClassCastException rather
            // than the missing-view message.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ImVacationHistoryActivityBinding((LinearLayout) rootView,
                    binding_pagingListContainer, titleBar);
        }
        // Reached only via break; names whichever of paging_list_container or title_bar was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
