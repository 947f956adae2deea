/*
 * Binds the moment_auth_item layout, whose ConstraintLayout root holds one ImageView found by the
 * auth_icon ID. inflate reads the layout and hands its root to bind, which returns the binding or
 * throws a NullPointerException naming auth_icon when that child is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAuthItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView authIcon;

    public MomentAuthItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView authIcon) {
        this.rootView = rootView;
        this.authIcon = authIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAuthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done separately, so the
        // returned view is the inflated root.
        View root = inflater.inflate(R.layout.moment_auth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAuthItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.auth_icon;
            ImageView authIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (authIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
            return new MomentAuthItemBinding((ConstraintLayout) rootView, authIcon);
        }
        // This line is reached only when a lookup failed. getResourceName turns the int ID into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
