/*
 * Wraps one row layout, dlna_search_device_item_view, which has a LinearLayout root and a single
 * TextView child with id item. The three-argument inflate lets a parent provide LayoutParams
 * without attaching the row. bind fails with a NullPointerException naming item if that child is
 * absent.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.dlna.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DlnaSearchDeviceItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView item;

    public DlnaSearchDeviceItemViewBinding(
            @NonNull final LinearLayout rootView, @NonNull final TextView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaSearchDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaSearchDeviceItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied through addView afterwards, so passing true with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.dlna_search_device_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaSearchDeviceItemViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path after the block can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.item;
            TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            // The root is cast only once item has been found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DlnaSearchDeviceItemViewBinding((LinearLayout) rootView, item);
        }
        // Reached only through the break above, so id is always R.id.item at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
