/*
 * Binds the ke_download_fragment layout, a ConstraintLayout holding a shadow view, a nested
 * edit/delete bar, a RecyclerView and a TextView, to typed fields. bind walks the required
 * children in a fixed order and fails on the first one missing. The edit/delete bar is handed to
 * KeEditDeleteViewBinding.bind, so its own children are checked as well. The inflate overloads
 * inflate the layout and then delegate to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeDownloadFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomCardShadow;

    /**
     * Nested binding for the bar, built by KeEditDeleteViewBinding.bind from the child with id
     * edit_delete_bar.
     */
    @NonNull
    public final KeEditDeleteViewBinding editDeleteBar;

    /**
     * Same object as rootLayout; bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView spaceView;

    public KeDownloadFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bottomCardShadow, @NonNull KeEditDeleteViewBinding editDeleteBar, @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView, @NonNull TextView spaceView) {
        this.rootLayout = rootLayout;
        this.bottomCardShadow = bottomCardShadow;
        this.editDeleteBar = editDeleteBar;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeDownloadFragmentBinding bind(@NonNull View rootView) {
        int resourceId;
        View bottomCardShadow;
        KeEditDeleteViewBinding editDeleteBar;
        ConstraintLayout containerLayout;
        RecyclerView recyclerView;
        TextView spaceView;
        // resourceId always holds the id being looked up, so when the block is left early the
        // exception below names exactly the missing view. For example, if only the shadow was
        // found, it names edit_delete_bar.
        resourceId = R.id.bottom_card_shadow;
        missingId:
        {
            bottomCardShadow = ViewBindings.findChildViewById(rootView, resourceId);
            if (bottomCardShadow == null) {
                break missingId;
            }

            resourceId = R.id.edit_delete_bar;
            View editDeleteBarView = ViewBindings.findChildViewById(rootView, resourceId);
            if (editDeleteBarView == null) {
                break missingId;
            }
            // May throw its own NullPointerException if the bar lacks one of its buttons, before
            // the remaining children here are checked.
            KeEditDeleteViewBinding binding_editDeleteBar = KeEditDeleteViewBinding.bind(editDeleteBarView);
            editDeleteBar = binding_editDeleteBar;

            // The root is cast only after two lookups have succeeded, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            containerLayout = (ConstraintLayout) rootView;

            resourceId = R.id.recycler_view;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, resourceId);
            if (recyclerView == null) {
                break missingId;
            }

            resourceId = R.id.space_view;
            spaceView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (spaceView == null) {
                break missingId;
            }

            return new KeDownloadFragmentBinding((ConstraintLayout) rootView, bottomCardShadow, editDeleteBar, containerLayout, recyclerView, spaceView);
        }
        // Reached only through break; getResourceName turns the failing id into its full resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ke_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
