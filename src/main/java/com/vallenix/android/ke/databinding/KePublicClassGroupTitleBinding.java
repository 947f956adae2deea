/*
 * Binds the ke_public_class_group_title layout, which consists of a single TextView acting as its
 * own root, so bind makes no child lookups.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KePublicClassGroupTitleBinding implements RootViewProvider {
    /**
     * bind assigns text and textCopy the same object, and getRoot returns text.
     */
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textCopy;

    public KePublicClassGroupTitleBinding(@NonNull TextView text, @NonNull TextView textCopy) {
        this.text = text;
        this.textCopy = textCopy;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return text;
    }

    @NonNull
    public static KePublicClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KePublicClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so inflate hands back the TextView itself, which bind
        // then casts. Attaching, if asked for, happens through addView on a parent that must be
        // non-null.
        View root = inflater.inflate(R.layout.ke_public_class_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KePublicClassGroupTitleBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView textCopy = (TextView) rootView;
        return new KePublicClassGroupTitleBinding((TextView) rootView, textCopy);
    }
}
