/*
 * Binds the jpb_offline_home_empty_task_item layout, whose top element is a ShadowButton and which
 * has no children that are looked up by id. inflate creates the view and bind wraps it, and both
 * fields end up holding that same ShadowButton.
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

public final class JpbOfflineHomeEmptyTaskItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton rootButton;
    /**
     * Refers to the same object as rootButton, because bind passes rootView for both.
     */
    @NonNull
    public final ShadowButton alternateButton;

    public JpbOfflineHomeEmptyTaskItemBinding(@NonNull ShadowButton rootButton, @NonNull ShadowButton alternateButton) {
        this.rootButton = rootButton;
        this.alternateButton = alternateButton;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return rootButton;
    }

    @NonNull
    public static JpbOfflineHomeEmptyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static JpbOfflineHomeEmptyTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_empty_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeEmptyTaskItemBinding bind(@NonNull View rootView) {
        // With no child ids to check, an explicit null check is the only validation. A root that
        // is not a ShadowButton fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ShadowButton alternateButton = (ShadowButton) rootView;

        return new JpbOfflineHomeEmptyTaskItemBinding((ShadowButton) rootView, alternateButton);
    }
}
