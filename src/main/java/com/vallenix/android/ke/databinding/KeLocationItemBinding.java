/*
 * Wraps the ke_location_item layout, whose root is itself a single text view, so binding needs no
 * child lookups and cannot report a missing id.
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

public final class KeLocationItemBinding implements RootViewProvider {
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textCopy;

    public KeLocationItemBinding(@NonNull TextView text, @NonNull TextView textCopy) {
        this.text = text;
        this.textCopy = textCopy;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return text;
    }

    @NonNull
    public static KeLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLocationItemBinding bind(@NonNull View rootView) {
        // A null rootView fails at once with a NullPointerException whose message is rootView,
        // before any cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // text and textCopy both end up as the same TextView object, the root, so setting text
        // through either field changes the one view.
        TextView textCopy = (TextView) rootView;
        return new KeLocationItemBinding((TextView) rootView, textCopy);
    }
}
