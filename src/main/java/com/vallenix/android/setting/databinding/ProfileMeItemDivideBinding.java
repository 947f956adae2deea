/*
 * Binds the profile_me_item_divide layout. It has no child views with IDs, so the binding holds
 * only its FrameLayout root. inflate creates the layout, and bind wraps the root after a null
 * check.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;

public final class ProfileMeItemDivideBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    public ProfileMeItemDivideBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileMeItemDivideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMeItemDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attaching is done by hand when
        // asked.
        View root = inflater.inflate(R.layout.profile_me_item_divide, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMeItemDivideBinding bind(@NonNull View rootView) {
        // bind has no lookups that could fail. Without this check a null root would pass the cast,
        // since casting null succeeds in Java, and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ProfileMeItemDivideBinding((FrameLayout) rootView);
    }
}
