/*
 * Binds the moment_select_certification_second_level_item layout, whose root is itself a
 * ShadowButton with no bound children. inflate produces that view and passes it to bind. bind
 * null-checks and casts the view, then stores the same object as both root and button.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentSelectCertificationSecondLevelItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton root;

    /**
     * Always the same instance as root, since bind passes one cast view for both parameters.
     */
    @NonNull
    public final ShadowButton button;

    public MomentSelectCertificationSecondLevelItemBinding(@NonNull ShadowButton rootView,
            @NonNull ShadowButton button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is only used for layout params; the addView below attaches the view, requiring a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_select_certification_second_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        ShadowButton shadowButton = (ShadowButton) rootView;

        return new MomentSelectCertificationSecondLevelItemBinding(shadowButton,
                shadowButton);
    }
}
