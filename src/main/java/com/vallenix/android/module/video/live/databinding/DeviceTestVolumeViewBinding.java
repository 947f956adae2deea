/*
 * Holds direct references to the root LinearLayout of the device_test_volume_view layout and to
 * its eight children with ids volume_0 to volume_7. Callers can inflate the layout through either
 * inflate overload, and both end in bind, or they can pass an already inflated view straight to
 * bind. bind looks up each child in a fixed order and builds the object only when all eight are
 * present, so every field of a constructed instance is non-null. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DeviceTestVolumeViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * volume0 to volume7 are plain View references that nothing here reads or changes. Their
     * constructor order matches ids volume_0 to volume_7.
     */
    @NonNull
    public final View volume0;

    @NonNull
    public final View volume1;

    @NonNull
    public final View volume2;

    @NonNull
    public final View volume3;

    @NonNull
    public final View volume4;

    @NonNull
    public final View volume5;

    @NonNull
    public final View volume6;

    @NonNull
    public final View volume7;

    public DeviceTestVolumeViewBinding(@NonNull LinearLayout rootView, @NonNull View volume0,
                                       @NonNull View volume1, @NonNull View volume2, @NonNull View volume3,
                                       @NonNull View volume4, @NonNull View volume5, @NonNull View volume6,
                                       @NonNull View volume7) {
        this.rootView = rootView;
        this.volume0 = volume0;
        this.volume1 = volume1;
        this.volume2 = volume2;
        this.volume3 = volume3;
        this.volume4 = volume4;
        this.volume5 = volume5;
        this.volume6 = volume6;
        this.volume7 = volume7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static DeviceTestVolumeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTestVolumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. A given parent only shapes the root's layout params, and the separate addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.device_test_volume_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTestVolumeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below and skips the
        // constructor call, and id always holds the id just looked up. For example, if volume_0,
        // volume_1 and volume_2 are found but volume_3 is not, the break leaves id at
        // R.id.volume_3 and the message names that view.
        missingId: {
            id = R.id.volume_0;
            View volume0 = ViewBindings.findChildViewById(rootView, id);
            if (volume0 == null) {
                break missingId;
            }

            id = R.id.volume_1;
            View volume1 = ViewBindings.findChildViewById(rootView, id);
            if (volume1 == null) {
                break missingId;
            }

            id = R.id.volume_2;
            View volume2 = ViewBindings.findChildViewById(rootView, id);
            if (volume2 == null) {
                break missingId;
            }

            id = R.id.volume_3;
            View volume3 = ViewBindings.findChildViewById(rootView, id);
            if (volume3 == null) {
                break missingId;
            }

            id = R.id.volume_4;
            View volume4 = ViewBindings.findChildViewById(rootView, id);
            if (volume4 == null) {
                break missingId;
            }

            id = R.id.volume_5;
            View volume5 = ViewBindings.findChildViewById(rootView, id);
            if (volume5 == null) {
                break missingId;
            }

            id = R.id.volume_6;
            View volume6 = ViewBindings.findChildViewById(rootView, id);
            if (volume6 == null) {
                break missingId;
            }

            id = R.id.volume_7;
            View volume7 = ViewBindings.findChildViewById(rootView, id);
            if (volume7 == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the bound view is not a LinearLayout.
            return new DeviceTestVolumeViewBinding((LinearLayout) rootView, volume0, volume1, volume2,
                    volume3, volume4, volume5, volume6, volume7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
