/*
 * Binds a layout whose root is a single TextView with no child views, so bind needs no id lookups,
 * only a null check and a cast.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeFilterItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    public KeFilterItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A non-null parent must be passed if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ke_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeFilterItemBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message "rootView". After that, a
        // root that is not a TextView fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new KeFilterItemBinding((TextView) rootView);
    }
}
