/*
 * Binds the moment_notify_setting_pop_view layout: the inflate overloads inflate it and hand the
 * root to bind, which resolves two ShadowButtons and a divider by id. The constructor stores them,
 * and a missing id ends in a NullPointerException naming it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNotifySettingPopViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShadowButton allRead;
    @NonNull
    public final ShadowButton clear;
    @NonNull
    public final View divider;

    /**
     * allRead and clear are both ShadowButton and positional, so swapping them in bind's call
     * would still compile but bind each field to the other button.
     */
    public MomentNotifySettingPopViewBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowButton allRead, @NonNull ShadowButton clear, @NonNull View divider) {
        this.root = root;
        this.allRead = allRead;
        this.clear = clear;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentNotifySettingPopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotifySettingPopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params for it; attaching is done
        // below, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_notify_setting_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotifySettingPopViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so the failure path reports the lookup that returned
            // null; with all_read and clear both missing, the message names all_read.
            id = R.id.all_read;
            ShadowButton allRead = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (allRead == null) {
                break missingId;
            }

            id = R.id.clear;
            ShadowButton clear = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found, so a
            // root of another class fails here with ClassCastException.
            return new MomentNotifySettingPopViewBinding((ConstraintLayout) rootView, allRead,
                    clear, divider);
        }
        // Runs only after a break, with id holding the missing view's id, which getResourceName
        // converts into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
