/*
 * Wraps the jpb_core_task_range_clear_dialog layout, giving typed access to its gradient
 * background, description text, close and top images, and rank button. The two inflate overloads
 * create the tree and pass its root to bind. bind checks five IDs in the fixed order bg_gradient,
 * clear_desc, close, dialog_top, rank, and stops at the first absent one with a
 * NullPointerException naming it. The binding keeps only these view references.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskRangeClearDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowView bgGradient;

    @NonNull
    public final TextView clearDesc;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView dialogTop;

    @NonNull
    public final ShadowButton rank;

    /**
     * Stores the given references as they are, without checking them; bind is the path that makes
     * sure they are non-null and come from one tree.
     */
    public JpbCoreTaskRangeClearDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ShadowView bgGradient, @NonNull TextView clearDesc, @NonNull ImageView close,
            @NonNull ImageView dialogTop, @NonNull ShadowButton rank) {
        this.rootView = rootView;
        this.bgGradient = bgGradient;
        this.clearDesc = clearDesc;
        this.close = close;
        this.dialogTop = dialogTop;
        this.rank = rank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbCoreTaskRangeClearDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without parent LayoutParams and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskRangeClearDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation ignores attachToParent; the flag only controls the later addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.jpb_core_task_range_clear_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskRangeClearDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the code after this block can name whichever view was
        // missing.
        missingId: {
            id = R.id.bg_gradient;
            ShadowView bgGradient = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bgGradient == null) {
                break missingId;
            }

            id = R.id.clear_desc;
            TextView clearDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearDesc == null) {
                break missingId;
            }

            id = R.id.close;
            // A view found under close that is not an ImageView throws ClassCastException here and
            // never reaches the missing-ID error.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            ImageView dialogTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTop == null) {
                break missingId;
            }

            id = R.id.rank;
            ShadowButton rank = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            return new JpbCoreTaskRangeClearDialogBinding((FrameLayout) rootView, bgGradient,
                    clearDesc, close, dialogTop, rank);
        }
        // id still holds the ID of the failed lookup. For example, if rank is absent after the
        // other four succeed, the message ends with id/rank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
