/*
 * Binds a layout whose root is a single TextView and exposes it both as root and as text, so the
 * two fields always refer to the same view. bind does no id lookups; it only checks for null and
 * casts.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;

public final class ImMessageItemContentInvalidBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView text;

    public ImMessageItemContentInvalidBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentInvalidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the TextView itself, not parent.
        View root = inflater.inflate(R.layout.im_message_item_content_invalid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentInvalidBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException at this cast.
        TextView text = (TextView) rootView;

        return new ImMessageItemContentInvalidBinding((TextView) rootView, text);
    }
}
