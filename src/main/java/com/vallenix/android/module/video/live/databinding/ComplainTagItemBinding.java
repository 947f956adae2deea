/*
 * Wraps the complaint tag item layout, whose root is itself the tag TextView, so rootView and
 * tagText are one and the same object.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ComplainTagItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public ComplainTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the item TextView itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.complain_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainTagItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView, before the cast runs.
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup happens here; a root that is not a TextView fails at this cast with
        // ClassCastException.
        TextView tagText = (TextView) rootView;

        return new ComplainTagItemBinding((TextView) rootView, tagText);
    }
}
