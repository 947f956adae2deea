/*
 * Binds the vip_cram_quiz_select_popup_item layout, a FrameLayout root wrapping one TextView named
 * name. bind either finds it or throws, and the inflate overloads build the tree and delegate to
 * bind.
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

public final class VipCramQuizSelectPopupItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView name;

    public VipCramQuizSelectPopupItemBinding(@NonNull FrameLayout root, @NonNull TextView name) {
        this.root = root;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramQuizSelectPopupItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.name is also used by VipCramModelSelectorDialogItemBinding. Lookups are
            // confined to the children of the given root, so each binding finds only its own
            // TextView.
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                // The root is cast without a check, so a non-FrameLayout root raises
                // ClassCastException here.
                return new VipCramQuizSelectPopupItemBinding((FrameLayout) rootView, name);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramQuizSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramQuizSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the root itself is returned; attaching by addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_cram_quiz_select_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
