/*
 * Binds the main_top_item layout, a RelativeLayout root with one TextView found by
 * R.id.tv_top_item. inflate creates the tree and passes it to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MainTopItemBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView topItemText;

    public MainTopItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView topItemText) {
        this.rootLayout = rootLayout;
        this.topItemText = topItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates without attaching; addView then attaches only if asked. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.main_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTopItemBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block: the null check throws directly.
        int id = R.id.tv_top_item;
        TextView topItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (topItemText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws a ClassCastException.
        return new MainTopItemBinding((RelativeLayout) rootView, topItemText);
    }
}
