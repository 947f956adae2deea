/*
 * Wraps the root view of the moment_divider_high layout, which has no child views to look up. Both
 * inflate overloads end in bind, which rejects only a null view and stores it as root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentDividerHighBinding implements RootViewProvider {
    @NonNull
    public final View root;

    public MomentDividerHighBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MomentDividerHighBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new MomentDividerHighBinding(rootView);
    }

    @NonNull
    public static MomentDividerHighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDividerHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, and false leaves attaching
        // to addView below. If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.moment_divider_high, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
