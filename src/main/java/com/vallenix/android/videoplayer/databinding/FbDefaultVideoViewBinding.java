/*
 * Provides typed access to the fb_default_video_view layout. Its ConstraintLayout root holds a
 * background image, a media3 AspectRatioFrameLayout, a TextureView, loading and play images and a
 * LinearLayout container. inflate creates the layout and hands it to bind. bind looks up the six
 * children in a fixed order and throws on the first missing one. Every returned instance therefore
 * has all seven views.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * The AspectRatioFrameLayout from media3, which sizes its content to a set aspect ratio; bind
     * only requires that it exists.
     */
    @NonNull
    public final AspectRatioFrameLayout contentFrame;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final ImageView playButton;

    /**
     * A TextureView, which can serve as a surface for drawing video frames; bind only checks that
     * the view exists and has this type.
     */
    @NonNull
    public final TextureView textureView;

    /**
     * A LinearLayout required by bind. It is typed only as LinearLayout, so anything placed into
     * it is added by other code.
     */
    @NonNull
    public final LinearLayout videoControlViewContainer;

    /**
     * Each parameter goes into the field of the same name; bind supplies them in this order after
     * all lookups succeed.
     */
    public FbDefaultVideoViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backgroundImage,
            @NonNull AspectRatioFrameLayout contentFrame,
            @NonNull ImageView loading,
            @NonNull ImageView playButton,
            @NonNull TextureView textureView,
            @NonNull LinearLayout videoControlViewContainer
    ) {        this.root = root;
        this.backgroundImage = backgroundImage;
        this.contentFrame = contentFrame;
        this.loading = loading;
        this.playButton = playButton;
        this.textureView = textureView;
        this.videoControlViewContainer = videoControlViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbDefaultVideoViewBinding bind(@NonNull View rootView) {
        // id keeps the ID of the lookup in progress, so after a break it identifies the missing
        // view for the message.
        int id;
        missingId: {
            id = R.id.background_image;
            // The order is background_image, content_frame, loading, play_button, texture_view and
            // then video_control_view_container. Only the first missing view is reported.
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.content_frame;
            // The cast requires this view to be an AspectRatioFrameLayout or a subclass; any other
            // type throws ClassCastException.
            AspectRatioFrameLayout contentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.play_button;
            // play_button is also an ID in the control-view binding. The lookup searches only
            // below this rootView, so it finds this layout's view.
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.texture_view;
            TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.video_control_view_container;
            LinearLayout videoControlViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoControlViewContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children are found.
            return new FbDefaultVideoViewBinding((ConstraintLayout) rootView, backgroundImage, contentFrame, loading, playButton, textureView, videoControlViewContainer);
        }
        // Reached only through a break; the resource name replaces the numeric ID in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FbDefaultVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbDefaultVideoViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters, and attaching happens
        // below so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.fb_default_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
