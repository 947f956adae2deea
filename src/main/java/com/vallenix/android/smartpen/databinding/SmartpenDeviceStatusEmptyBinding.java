/*
 * Wraps an already inflated view of any type without looking up children or casting it, and bind
 * rejects only a null view.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.RootViewProvider;

public final class SmartpenDeviceStatusEmptyBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    public SmartpenDeviceStatusEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull
    SmartpenDeviceStatusEmptyBinding bind(@NonNull View rootView) {
        // The null check is the only validation, since no child ids are required.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SmartpenDeviceStatusEmptyBinding(rootView);
    }
}
