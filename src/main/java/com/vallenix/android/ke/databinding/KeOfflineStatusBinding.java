/*
 * Binds the ke_offline_status layout, whose whole content is one ImageView that serves as both the
 * root and the only field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeOfflineStatusBinding implements RootViewProvider {
    @NonNull
    public final ImageView root;

    public KeOfflineStatusBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static KeOfflineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeOfflineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the ImageView itself; a true value would
        // return the parent and break the cast in bind.
        View root = inflater.inflate(R.layout.ke_offline_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeOfflineStatusBinding bind(@NonNull View rootView) {
        // There are no children to look up, so the only failures are a null rootView, reported
        // with the message rootView, or a root that is not an ImageView, which fails the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new KeOfflineStatusBinding((ImageView) rootView);
    }
}
