/*
 * Wraps the menu_filter_line_divider layout in a binding that holds only its root LinearLayout,
 * since no child views are looked up. The inflate overloads inflate the layout and hand the result
 * to bind, which just checks and casts the root view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MenuFilterLineDividerBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    public MenuFilterLineDividerBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuFilterLineDividerBinding bind(@NonNull final View rootView) {
        // There is no child lookup here, so the only failures are a null rootView, reported as
        // NullPointerException with the message "rootView", or a root of another type, reported as
        // ClassCastException.
        return new MenuFilterLineDividerBinding((LinearLayout) Objects.requireNonNull(rootView, "rootView"));
    }

    @NonNull
    public static MenuFilterLineDividerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFilterLineDividerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        final View itemView = inflater.inflate(R.layout.menu_filter_line_divider, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
