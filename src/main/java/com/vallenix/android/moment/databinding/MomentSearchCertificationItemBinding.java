/*
 * Binds the moment_search_certification_item layout, whose whole content is a single TextView, so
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

public final class MomentSearchCertificationItemBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    /**
     * The same object as root: bind passes the one TextView it receives for both fields.
     */
    @NonNull
    public final TextView text;

    public MomentSearchCertificationItemBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchCertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchCertificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_search_certification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchCertificationItemBinding bind(@NonNull View rootView) {
        // With no lookup to fail on, null is checked explicitly, and the message names the
        // argument rather than a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a TextView.
        TextView textView = (TextView) rootView;
        return new MomentSearchCertificationItemBinding(textView, textView);
    }
}
