/*
 * Binds the moment_other_setting_dialog layout, whose root is a FrameLayout holding two TextViews,
 * a divider and an ImageView. Inflation goes through the inflate overloads into bind, which looks
 * up each id, casts it and builds the binding. If any id is absent, a NullPointerException naming
 * it is thrown instead.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentOtherSettingDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView black;
    @NonNull
    public final TextView complain;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView topBg;

    /**
     * black and complain are both TextView and positional, so their order must match the call in
     * bind; a swap compiles but binds each field to the other view.
     */
    public MomentOtherSettingDialogBinding(@NonNull FrameLayout root, @NonNull TextView black,
            @NonNull TextView complain, @NonNull View divider, @NonNull ImageView topBg) {
        this.root = root;
        this.black = black;
        this.complain = complain;
        this.divider = divider;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentOtherSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentOtherSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but false, so layout params fit the parent while this
        // method alone decides whether to attach; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_other_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentOtherSettingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run black, complain, divider, top_bg, and the first one that returns null is
            // the one reported.
            id = R.id.black;
            TextView black = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (black == null) {
                break missingId;
            }

            id = R.id.complain;
            TextView complain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (complain == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed plain View, so no cast is applied and any view class under divider is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root class throws ClassCastException here,
            // after all four children have been found.
            return new MomentOtherSettingDialogBinding((FrameLayout) rootView, black, complain,
                    divider, topBg);
        }
        // id still holds the value of the failed lookup, because every break directly follows its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
