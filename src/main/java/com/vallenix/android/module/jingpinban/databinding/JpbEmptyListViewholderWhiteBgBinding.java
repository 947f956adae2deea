/*
 * Binds a layout whose root view is itself a ShadowButton, with no children looked up. bind casts
 * the given view and stores it twice, so button and rootView refer to the same object and a change
 * through either field affects the same view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class JpbEmptyListViewholderWhiteBgBinding implements RootViewProvider {

    /**
     * The same object as rootView, so callers can address the root as the button.
     */
    @NonNull
    public final ShadowButton button;

    @NonNull
    public final ShadowButton rootView;

    public JpbEmptyListViewholderWhiteBgBinding(@NonNull ShadowButton rootView, @NonNull ShadowButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static JpbEmptyListViewholderWhiteBgBinding bind(@NonNull View view) {
        // Null is rejected with a NullPointerException carrying the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // The view must be a ShadowButton or this cast throws ClassCastException.
        ShadowButton shadowButton = (ShadowButton) view;
        return new JpbEmptyListViewholderWhiteBgBinding(shadowButton, shadowButton);
    }

    @NonNull
    public static JpbEmptyListViewholderWhiteBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbEmptyListViewholderWhiteBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; the addView below attaches it only when requested.
        View root = layoutInflater.inflate(R.layout.jpb_empty_list_viewholder_white_bg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return this.rootView;
    }
}
