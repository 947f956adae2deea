/*
 * Holds typed references to the dlna_mask_view layout: a mask image and an exit button inside a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which looks
 * up both children and throws on the first missing one. The root is stored both as rootView and as
 * container; these two fields refer to the same ConstraintLayout.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.dlna.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DlnaMaskViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView videoDlnaMask;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundCornerButton videoExitDlna;

    public DlnaMaskViewBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView videoDlnaMask,
            @NonNull final ConstraintLayout container,
            @NonNull final RoundCornerButton videoExitDlna) {
        this.rootView = rootView;
        this.videoDlnaMask = videoDlnaMask;
        this.container = container;
        this.videoExitDlna = videoExitDlna;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaMaskViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled here by addView rather than by the inflater, so a true flag
        // with a null parent fails when addView is called on null.
        View root = inflater.inflate(R.layout.dlna_mask_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaMaskViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.video_dlna_mask;
            ImageView videoDlnaMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoDlnaMask == null) {
                break missingId;
            }

            // The root is cast only after the mask lookup succeeds. If video_dlna_mask is missing,
            // the method reports that id, and a wrong root type is not detected first.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.video_exit_dlna;
            RoundCornerButton videoExitDlna = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (videoExitDlna == null) {
                break missingId;
            }

            // The same root object is passed twice, filling both rootView and container.
            return new DlnaMaskViewBinding(
                    (ConstraintLayout) rootView, videoDlnaMask, container, videoExitDlna);
        }
        // id still holds the id whose lookup returned null, either video_dlna_mask or
        // video_exit_dlna.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
