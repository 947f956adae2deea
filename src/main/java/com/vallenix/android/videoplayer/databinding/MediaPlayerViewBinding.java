/*
 * Binds the media_player_view layout to typed fields: a ConstraintLayout root holding two
 * RelativeLayouts, two ImageViews, a ProgressBar and an FbDefaultVideoView. Unlike the other
 * bindings here, bind casts the root before any child lookup. It then finds the six children in
 * order and throws naming the first missing ID. The root is stored twice, as root and as
 * rootLayout, so both fields refer to the same object.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.FbDefaultVideoView;
import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MediaPlayerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root when created through bind; either field can be used.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final RelativeLayout videoController;

    @NonNull
    public final ImageView videoCover;

    @NonNull
    public final ProgressBar videoLoading;

    @NonNull
    public final ImageView videoPlayBig;

    /**
     * Typed as FbDefaultVideoView, so the view with this ID in the layout must be of that class or
     * a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final FbDefaultVideoView videoView;

    /**
     * bind passes its single root cast into both root and rootLayout, so through bind the first
     * two arguments are always the same instance.
     */
    public MediaPlayerViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RelativeLayout videoContainer,
            @NonNull RelativeLayout videoController,
            @NonNull ImageView videoCover,
            @NonNull ProgressBar videoLoading,
            @NonNull ImageView videoPlayBig,
            @NonNull FbDefaultVideoView videoView
    ) {        this.root = root;
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
        this.videoController = videoController;
        this.videoCover = videoCover;
        this.videoLoading = videoLoading;
        this.videoPlayBig = videoPlayBig;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaPlayerViewBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that, after a break, it still holds the failing ID
        // for the message.
        int id;
        missingId: {
            // The root is cast first, so a wrongly typed root throws ClassCastException before any
            // missing child could be reported.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookups run from video_container through video_view; the first null result skips the
            // rest.
            id = R.id.video_container;
            RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.video_controller;
            RelativeLayout videoController = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoController == null) {
                break missingId;
            }

            id = R.id.video_cover;
            ImageView videoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.video_loading;
            ProgressBar videoLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (videoLoading == null) {
                break missingId;
            }

            id = R.id.video_play_big;
            ImageView videoPlayBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayBig == null) {
                break missingId;
            }

            id = R.id.video_view;
            // This is the last lookup, so the FbDefaultVideoView is reported missing only when
            // every earlier view was found.
            FbDefaultVideoView videoView = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // rootLayout appears twice to fill both the root and rootLayout parameters.
            return new MediaPlayerViewBinding(
                    rootLayout,
                    rootLayout,
                    videoContainer,
                    videoController,
                    videoCover,
                    videoLoading,
                    videoPlayBig,
                    videoView);
        }
        // The numeric ID is turned into its resource name so the exception identifies which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPlayerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false in this call, so the inflater returns the layout root itself,
        // which bind casts to ConstraintLayout; it is added to parent only when requested.
        View root = inflater.inflate(R.layout.media_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
