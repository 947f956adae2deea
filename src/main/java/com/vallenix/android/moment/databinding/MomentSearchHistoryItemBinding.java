/*
 * Wraps the moment_search_history_item layout, whose root view is itself a ShadowButton, so the
 * binding exposes that one button under two fields. Callers either inflate the layout through
 * inflate, which hands the new view to bind, or pass an existing view straight to bind.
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

public final class MomentSearchHistoryItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton root;

    /**
     * Same object as root, because bind passes the one cast root view for both constructor
     * arguments.
     */
    @NonNull
    public final ShadowButton secondButton;

    public MomentSearchHistoryItemBinding(@NonNull ShadowButton rootView,
            @NonNull ShadowButton secondButton) {
        this.root = rootView;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchHistoryItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a ShadowButton fails here with ClassCastException.
        ShadowButton shadowButton = (ShadowButton) rootView;

        return new MomentSearchHistoryItemBinding(shadowButton, shadowButton
        );
    }
}
