/*
 * Wraps the vip_rights_morning_read layout, whose only bound view is its FrameLayout root, exposed
 * both as root and as rootAlias. bind does no child lookups: it rejects a null view and casts
 * anything else.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;

public final class VipRightsMorningReadBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout rootAlias;

    public VipRightsMorningReadBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsMorningReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsMorningReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_morning_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With nothing to find, the only failures are a null rootView, reported as a
     * NullPointerException with the message rootView, and a ClassCastException when the view is
     * not a FrameLayout.
     */
    @NonNull
    public static VipRightsMorningReadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootAlias and root end up as the same object.
        FrameLayout rootAlias = (FrameLayout) rootView;

        return new VipRightsMorningReadBinding((FrameLayout) rootView, rootAlias);
    }
}
