/*
 * Gives typed access to the shenlun_ocr_crop_tips_dialog layout: a ConstraintLayout root with a
 * negative and a positive TextView. The inflate overloads build the tree and pass its root to
 * bind, which finds both children by id before constructing the binding.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.ocr.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunOcrCropTipsDialogBinding implements RootViewProvider {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both actions are TextViews, looked up under R.id.negative and R.id.positive.
     */
    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    public ShenlunOcrCropTipsDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return value is the dialog root, not parent;
        // attaching follows only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.shenlun_ocr_crop_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // If negative is missing, the break fires before positive is checked, so only negative is
        // named even when both are absent.
        missingId: {
            id = R.id.negative;
            TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive;
            TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeed.
            return new ShenlunOcrCropTipsDialogBinding((ConstraintLayout) rootView, negativeButton,
                    positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
