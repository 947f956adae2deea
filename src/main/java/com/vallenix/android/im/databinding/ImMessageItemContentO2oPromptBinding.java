/*
 * Wraps the o2o prompt message layout: a ConstraintLayout root holding an action TextView and a
 * detail TextView. Inflation always goes through bind, which resolves action before detail and
 * throws naming whichever is missing first, so a returned binding has both fields set.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentO2oPromptBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView detail;

    /**
     * Both children are TextViews, so passing them in swapped order compiles and silently
     * exchanges the fields.
     */
    public ImMessageItemContentO2oPromptBinding(@NonNull ConstraintLayout root,
            @NonNull TextView action, @NonNull TextView detail) {
        this.root = root;
        this.action = action;
        this.detail = detail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentO2oPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentO2oPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent; the manual addView that follows
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_content_o2o_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentO2oPromptBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout, even though
            // both children were found.
            return new ImMessageItemContentO2oPromptBinding((ConstraintLayout) rootView, action,
                    detail);
        }
        // For example, a layout lacking only detail reports detail's resource name, since action
        // was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
