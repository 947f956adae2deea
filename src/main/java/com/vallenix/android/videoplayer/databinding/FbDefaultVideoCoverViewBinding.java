/*
 * Gives typed access to the fb_default_video_cover_view layout: a ConstraintLayout root with two
 * ImageViews. bind looks up cover and then cover_play_button under the root. It returns a
 * populated instance only when both are present and otherwise throws with the missing ID's
 * resource name.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoCoverViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView coverPlayButton;

    /**
     * Stores the root and both images once; the fields are final.
     */
    public FbDefaultVideoCoverViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView cover,
            @NonNull ImageView coverPlayButton
    ) {        this.root = root;
        this.cover = cover;
        this.coverPlayButton = coverPlayButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbDefaultVideoCoverViewBinding bind(@NonNull View rootView) {
        // id carries the current lookup's ID out of the labeled block, so the message can name
        // whichever image was missing.
        int id;
        missingId: {
            id = R.id.cover;
            // cover is checked first, so if both images are absent only cover is reported.
            ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.cover_play_button;
            ImageView coverPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverPlayButton == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root element is not a ConstraintLayout.
            return new FbDefaultVideoCoverViewBinding((ConstraintLayout) rootView, cover, coverPlayButton);
        }
        // The exception is thrown instead of returning null, so callers of bind and inflate never
        // receive a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FbDefaultVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root stays detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbDefaultVideoCoverViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false in this call, so the inflater returns the layout root and leaves
        // attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.fb_default_video_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
