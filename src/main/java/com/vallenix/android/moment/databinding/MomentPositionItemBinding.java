/*
 * Binds the moment_position_item layout, a ConstraintLayout root with a title and a value text
 * view. Both inflate overloads finish in bind, which requires each child to be present and
 * otherwise throws a NullPointerException naming the missing id.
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

/**
 * Unlike MomentPositionInfoItemBinding, this binding expects no guideline, only the two text
 * views.
 */
public final class MomentPositionItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public MomentPositionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout parameters, and the caller attaches it if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only shapes the layout parameters. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.moment_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionItemBinding bind(@NonNull View rootView) {
        int id;
        // title is checked before value, so if both are missing the message names title only.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new MomentPositionItemBinding((ConstraintLayout) rootView, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
