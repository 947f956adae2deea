/*
 * Binds the ke_spec_item layout, whose root is a single TextView, so bind only checks the root for
 * null and casts it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;

public final class KeSpecItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    public KeSpecItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_spec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecItemBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and produce a binding that holds
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException here, because there is no child lookup
        // to fail first.
        return new KeSpecItemBinding((TextView) rootView);
    }
}
