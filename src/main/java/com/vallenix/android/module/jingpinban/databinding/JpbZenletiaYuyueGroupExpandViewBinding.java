/*
 * Binds a layout whose root is itself a single RoundCornerButton, so the root and button fields
 * refer to the same view object. The inflate methods load the layout and pass it to bind, which
 * does no child lookup.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;

public final class JpbZenletiaYuyueGroupExpandViewBinding implements RootViewProvider {
    @NonNull
    public final RoundCornerButton root;

    @NonNull
    public final RoundCornerButton button;

    public JpbZenletiaYuyueGroupExpandViewBinding(@NonNull RoundCornerButton rootView, @NonNull RoundCornerButton button) {
        this.root = rootView;
        this.button = button;
    }

    @NonNull
    public static JpbZenletiaYuyueGroupExpandViewBinding bind(@NonNull View rootView) {
        // A null view is rejected with an NPE whose message is rootView, before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No id lookup is needed because the root is the button; the cast throws
        // ClassCastException if the view is another type.
        RoundCornerButton button = (RoundCornerButton) rootView;

        return new JpbZenletiaYuyueGroupExpandViewBinding((RoundCornerButton) rootView, button);
    }

    @NonNull
    public static JpbZenletiaYuyueGroupExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueGroupExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_group_expand_view, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RoundCornerButton getRoot() {
        return root;
    }
}
