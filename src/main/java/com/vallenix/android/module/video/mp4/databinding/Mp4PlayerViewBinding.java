/*
 * Holds typed references to the views of the mp4_player_view layout: the aspect-ratio frame, the
 * texture surface, and the centered loading container with its image. bind resolves all four
 * children by id and throws a NullPointerException naming the first one it cannot find. Both
 * inflate overloads always go through bind.
 */
package com.vallenix.android.module.video.mp4.databinding;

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

import com.vallenix.android.module.video.mp4.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class Mp4PlayerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AspectRatioFrameLayout contentFrame;

    @NonNull
    public final ImageView loadingDialogAnim;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final LinearLayout videoCenterLoading;

    public Mp4PlayerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AspectRatioFrameLayout contentFrame, @NonNull ImageView loadingDialogAnim,
            @NonNull TextureView textureView, @NonNull LinearLayout videoCenterLoading) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.loadingDialogAnim = loadingDialogAnim;
        this.textureView = textureView;
        this.videoCenterLoading = videoCenterLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is inflated unattached and
        // then added with addView.
        View root = inflater.inflate(R.layout.mp4_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4PlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the missing
        // view. For example, a layout without texture_view breaks with id set to
        // R.id.texture_view, after content_frame and loading_dialog_anim were found.
        missingId: {
            id = R.id.content_frame;
            AspectRatioFrameLayout contentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.loading_dialog_anim;
            ImageView loadingDialogAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogAnim == null) {
                break missingId;
            }

            id = R.id.texture_view;
            TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.video_center_loading;
            LinearLayout videoCenterLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoCenterLoading == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; a root of any type other than
            // ConstraintLayout fails here with a ClassCastException.
            return new Mp4PlayerViewBinding((ConstraintLayout) rootView, contentFrame,
                    loadingDialogAnim, textureView, videoCenterLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
