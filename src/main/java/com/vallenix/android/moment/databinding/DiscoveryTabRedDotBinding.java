/*
 * Binds the discovery tab red dot layout, whose single view is both the root and the red dot, so
 * redDot and rootView hold the same object.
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

public final class DiscoveryTabRedDotBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final View redDot;

    public DiscoveryTabRedDotBinding(@NonNull View rootView, @NonNull View redDot) {
        this.rootView = rootView;
        this.redDot = redDot;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryTabRedDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryTabRedDotBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the new root that bind needs rather
        // than parent. The root is then added by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.discovery_tab_red_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoveryTabRedDotBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException naming rootView, since no child
        // lookup is done that would fail otherwise.
        Objects.requireNonNull(rootView, "rootView");
        // The root view itself is the red dot.
        View redDot = rootView;
        return new DiscoveryTabRedDotBinding(rootView, redDot);
    }
}
