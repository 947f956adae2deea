/*
 * Binds the vip_cram_model_selector_dialog_item layout, a FrameLayout root wrapping a single
 * TextView named name. bind finds that TextView or throws, and the inflate overloads build the
 * tree and delegate to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramModelSelectorDialogItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView name;

    public VipCramModelSelectorDialogItemBinding(@NonNull FrameLayout root,
            @NonNull TextView name) {
        this.root = root;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramModelSelectorDialogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name;
            // findChildViewById searches only views beneath rootView, so the root itself is never
            // matched. A root that is not a ViewGroup yields null and leads to the exception
            // below.
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                // The root is cast without a check, so a non-FrameLayout root raises
                // ClassCastException here.
                return new VipCramModelSelectorDialogItemBinding((FrameLayout) rootView, name);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramModelSelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramModelSelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the new root is returned and can be bound; addView then
        // attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_cram_model_selector_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
