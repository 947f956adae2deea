/*
 * Wraps the view_home_card_mini_banner layout so callers get its FrameLayout root and the
 * mini_banner ImageView as typed fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and then hand the result to bind, which finds the child by ID and builds the
 * instance. bind can also be called on its own for a view that was inflated elsewhere.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeCardMiniBannerBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView miniBanner;

    public ViewHomeCardMiniBannerBinding(@NonNull FrameLayout root, @NonNull ImageView miniBanner) {
        this.root = root;
        this.miniBanner = miniBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHomeCardMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeCardMiniBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // while still returning the layout's own root, which bind needs; attaching is done by hand
        // on the next lines.
        View root = inflater.inflate(R.layout.view_home_card_mini_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeCardMiniBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mini_banner;
            ImageView miniBanner = ViewBindings.findChildViewById(rootView, id);
            if (miniBanner == null) {
                break missingId;
            }

            return new ViewHomeCardMiniBannerBinding((FrameLayout) rootView, miniBanner);
        }
        // id still holds the ID whose lookup failed, so the exception names that view in
        // package:id/name form instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
