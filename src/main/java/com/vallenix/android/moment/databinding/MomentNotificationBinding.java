/*
 * Wraps the moment_notification layout, whose root is itself a single TextView. bind casts that
 * root and hands the same object to both fields, so rootView and contentView refer to one view and
 * no child lookup is done.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentNotificationBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView contentView;

    public MomentNotificationBinding(@NonNull TextView rootView, @NonNull TextView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.moment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotificationBinding bind(@NonNull View rootView) {
        // The explicit check gives a null root an exception naming the parameter before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView contentView = (TextView) rootView;

        return new MomentNotificationBinding((TextView) rootView, contentView);
    }
}
