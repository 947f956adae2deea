/*
 * Binds the moment_item_right_icon layout, whose root is itself the TextView, so there are no
 * children to look up and bind only checks for null and casts.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentItemRightIconBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    public MomentItemRightIconBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentItemRightIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentItemRightIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_item_right_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentItemRightIconBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView here, rather than
        // producing a binding with a null root.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws ClassCastException.
        return new MomentItemRightIconBinding((TextView) rootView);
    }
}
