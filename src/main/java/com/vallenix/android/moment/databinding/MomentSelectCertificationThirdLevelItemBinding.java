/*
 * Binds the moment_select_certification_third_level_item layout, a single ShadowButton root with
 * no bound children. inflate creates that view and sends it to bind, which rejects a null view,
 * casts it, and stores that one button as both root and button.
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

public final class MomentSelectCertificationThirdLevelItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton root;

    /**
     * Refers to the same object as root, so a change made through either field shows on the one
     * view.
     */
    @NonNull
    public final ShadowButton button;

    public MomentSelectCertificationThirdLevelItemBinding(@NonNull ShadowButton rootView,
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
    public static MomentSelectCertificationThirdLevelItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectCertificationThirdLevelItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_select_certification_third_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectCertificationThirdLevelItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other class throws ClassCastException here; a null root was already
        // rejected by requireNonNull with the message "rootView".
        ShadowButton shadowButton = (ShadowButton) rootView;

        return new MomentSelectCertificationThirdLevelItemBinding(shadowButton,
                shadowButton);
    }
}
