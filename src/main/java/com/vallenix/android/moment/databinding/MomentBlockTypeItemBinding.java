/*
 * Binds the moment_block_type_item layout: a ConstraintLayout root with a CheckBox under the
 * checkBlock ID and description and title TextViews. inflate hands the root to bind, which checks
 * checkBlock, description and title in that order. It returns all of them with the root, or throws
 * a NullPointerException naming the first ID not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentBlockTypeItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBlock;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public MomentBlockTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBlock, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkBlock = checkBlock;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBlockTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBlockTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives layout params based on parent while
        // returning the item root. addView then attaches it only on request, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.moment_block_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBlockTypeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is checkBlock in camel case, so the layout must use that exact name.
            id = R.id.checkBlock;
            CheckBox checkBlock = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBlock == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the passed view is not a
            // ConstraintLayout, even when all three children exist.
            return new MomentBlockTypeItemBinding((ConstraintLayout) rootView, checkBlock,
                    description, title);
        }
        // Runs only after a break, with id holding the ID of the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
