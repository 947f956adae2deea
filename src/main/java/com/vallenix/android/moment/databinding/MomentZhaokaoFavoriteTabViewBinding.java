/*
 * Wraps an inflated favorite-tab layout whose root must itself be a ShadowButton, and exposes that
 * button both as the single field and as the root returned to RootViewProvider callers. inflate
 * builds the view tree and hands it to bind, which only checks for null and casts.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class MomentZhaokaoFavoriteTabViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton rootView;

    public MomentZhaokaoFavoriteTabViewBinding(@NonNull ShadowButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFavoriteTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets LayoutParams generated from it, but never lets the
     * inflater attach; attaching is done by hand below, so attachToParent true requires a non-null
     * parent or addView throws.
     */
    @NonNull
    public static MomentZhaokaoFavoriteTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_favorite_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFavoriteTabViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShadowButton fails here with ClassCastException.
        return new MomentZhaokaoFavoriteTabViewBinding((ShadowButton) rootView);
    }
}
