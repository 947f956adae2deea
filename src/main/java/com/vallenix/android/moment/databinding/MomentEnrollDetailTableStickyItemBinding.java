/*
 * Binds the moment_enroll_detail_table_sticky_item layout: a ConstraintLayout root with one title
 * TextView. Its steps match MomentEnrollDetailTableItemBinding, and only the inflated layout
 * differs.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentEnrollDetailTableStickyItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    public MomentEnrollDetailTableStickyItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentEnrollDetailTableStickyItemBinding bind(@NonNull View rootView) {
        // title is the only required child. If it is absent, the NullPointerException message
        // carries its name from getResourceName, in the package:type/entry form.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting after the lookup means a root of another type throws ClassCastException, not the
        // missing-id error.
        return new MomentEnrollDetailTableStickyItemBinding((ConstraintLayout) rootView, title);
    }

    @NonNull
    public static MomentEnrollDetailTableStickyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollDetailTableStickyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching is left to addView, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.moment_enroll_detail_table_sticky_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
