/*
 * Wraps the menu_filter_line layout, a LinearLayout holding three TextViews, in an object whose
 * final fields point straight at those views. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all three are found, so a
 * binding never exists with a field left unset.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MenuFilterLineBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView filterLine1;

    @NonNull
    public final TextView filterLine2;

    @NonNull
    public final TextView filterLine3;

    public MenuFilterLineBinding(
            @NonNull final LinearLayout root,
            @NonNull final TextView filterLine1,
            @NonNull final TextView filterLine2,
            @NonNull final TextView filterLine3
    ) {
        this.root = root;
        this.filterLine1 = filterLine1;
        this.filterLine2 = filterLine2;
        this.filterLine3 = filterLine3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuFilterLineBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.menu_filter_line_1;
        TextView filterLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (filterLine1 != null) {
            id = R.id.menu_filter_line_2;
            TextView filterLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filterLine2 != null) {
                id = R.id.menu_filter_line_3;
                TextView filterLine3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (filterLine3 != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout fails
                    // here with ClassCastException rather than with the missing-view exception.
                    return new MenuFilterLineBinding(
                            (LinearLayout) rootView,
                            filterLine1,
                            filterLine2,
                            filterLine3
                    );
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuFilterLineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFilterLineBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the attachment itself to the explicit addView below.
        final View itemView = inflater.inflate(R.layout.menu_filter_line, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
