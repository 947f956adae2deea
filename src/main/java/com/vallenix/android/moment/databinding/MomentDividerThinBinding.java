/*
 * Wraps the moment_divider_thin layout, whose root view also serves as the bottom divider. Both
 * inflate overloads build the view and hand it to bind, which stores that one view in both fields.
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

public final class MomentDividerThinBinding implements RootViewProvider {
    @NonNull
    public final View root;

    @NonNull
    public final View bottomDivider;

    public MomentDividerThinBinding(@NonNull View root, @NonNull View bottomDivider) {
        this.root = root;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MomentDividerThinBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The same view is passed twice, so bottomDivider == root, and a change to either
        // (visibility, color) shows on both.
        return new MomentDividerThinBinding(rootView, rootView);
    }

    @NonNull
    public static MomentDividerThinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDividerThinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the view. addView then attaches it only
        // when asked, and needs a non-null parent at that point.
        View root = inflater.inflate(R.layout.moment_divider_thin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
