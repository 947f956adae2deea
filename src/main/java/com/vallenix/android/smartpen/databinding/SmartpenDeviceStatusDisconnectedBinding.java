/*
 * Wraps a layout whose root is a LinearLayout and that has no child views to look up, so binding
 * only checks and casts the root. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.R;

import unnamed.RootViewProvider;

public final class SmartpenDeviceStatusDisconnectedBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    public SmartpenDeviceStatusDisconnectedBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenDeviceStatusDisconnectedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenDeviceStatusDisconnectedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, so bind receives
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.smartpen_device_status_disconnected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenDeviceStatusDisconnectedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new SmartpenDeviceStatusDisconnectedBinding((LinearLayout) rootView);
    }
}
