/*
 * Binds the menu_filter layout: a LinearLayout root with one descendant LinearLayout under
 * R.id.menu_filter_content_area. bind casts the root first, then looks up the content area. It
 * either builds the binding or throws naming the missing ID, and the root fills both rootLayout
 * and layoutRoot.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MenuFilterBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Always the same object as rootLayout, since bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout contentArea;

    public MenuFilterBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutRoot,
            @NonNull LinearLayout contentArea) {
        this.rootLayout = rootLayout;
        this.layoutRoot = layoutRoot;
        this.contentArea = contentArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the menu's own root, with parent supplying layout
        // params. If attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.menu_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuFilterBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup. A root that is not a LinearLayout fails with
        // ClassCastException even when the content area exists.
        LinearLayout layoutRoot = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.menu_filter_content_area;
            LinearLayout contentArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentArea == null) {
                break missingId;
            }

            return new MenuFilterBinding(layoutRoot, layoutRoot, contentArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
