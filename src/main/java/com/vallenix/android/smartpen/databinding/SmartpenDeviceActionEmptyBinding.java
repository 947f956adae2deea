/*
 * Binds the empty-state device action item under a ShadowLayout root, with a background view, an
 * icon image and a text label. inflate creates the layout and passes its root to bind. bind finds
 * the three children in that order and builds the binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenDeviceActionEmptyBinding implements RootViewProvider {

    @NonNull
    public final ShadowLayout rootLayout;

    @NonNull
    public final View actionBackgroundView;

    @NonNull
    public final ImageView actionIconImage;

    @NonNull
    public final TextView actionTextView;

    public SmartpenDeviceActionEmptyBinding(@NonNull final ShadowLayout rootLayout,
                                             @NonNull final View actionBackgroundView,
                                             @NonNull final ImageView actionIconImage,
                                             @NonNull final TextView actionTextView) {
        this.rootLayout = rootLayout;
        this.actionBackgroundView = actionBackgroundView;
        this.actionIconImage = actionIconImage;
        this.actionTextView = actionTextView;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SmartpenDeviceActionEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static SmartpenDeviceActionEmptyBinding inflate(@NonNull final LayoutInflater inflater,
                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params; whether the root is attached depends on
        // attachToParent alone.
        final View root = inflater.inflate(R.layout.smartpen_device_action_empty, parent, false);
        // parent must be non-null when attaching, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartpenDeviceActionEmptyBinding bind(@NonNull final View rootView) {
        int id = R.id.device_action_bg;
        // The background needs only to be a View, so no cast is applied and no type mismatch can
        // fail here.
        View actionBackgroundView = ViewBindings.findChildViewById(rootView, id);
        if (actionBackgroundView != null) {
            id = R.id.device_action_icon;
            ImageView actionIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIconImage != null) {
                id = R.id.device_action_text;
                TextView actionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (actionTextView != null) {
                    // The root is cast to ShadowLayout, so it must be that type or a
                    // ClassCastException follows.
                    return new SmartpenDeviceActionEmptyBinding((ShadowLayout) rootView, actionBackgroundView,
                            actionIconImage, actionTextView);
                }
            }
        }
        // Example: a missing icon leaves id at R.id.device_action_icon, so the message names it
        // and the text lookup is skipped.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
