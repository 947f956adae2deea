/*
 * View binding for the volume overlay. It wraps an existing root view, and bind fills the three
 * required children: container, icon and progress bar. It has no inflate method, so the caller
 * must inflate or own the root first. As in the other bindings, the first child that cannot be
 * found ends bind with a NullPointerException that names its resource.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoVolumeViewBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout volumeChangeContainer;

    @NonNull
    public final ImageView volumeIcon;

    @NonNull
    public final ProgressBar volumeProgress;

    public VideoVolumeViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout volumeChangeContainer, @NonNull ImageView volumeIcon,
            @NonNull ProgressBar volumeProgress) {
        this.rootView = rootView;
        this.volumeChangeContainer = volumeChangeContainer;
        this.volumeIcon = volumeIcon;
        this.volumeProgress = volumeProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoVolumeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup. A break therefore leaves the failing id in place
        // for the message, and the checks run in the order they are written.
        missingId: {
            id = R.id.video_volume_change_container;
            ConstraintLayout volumeChangeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (volumeChangeContainer == null) {
                break missingId;
            }

            id = R.id.video_volume_icon;
            ImageView volumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            id = R.id.video_volume_progress;
            ProgressBar volumeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (volumeProgress == null) {
                break missingId;
            }

            // The root is passed through as it is; only its children are checked and cast.
            return new VideoVolumeViewBinding(rootView, volumeChangeContainer, volumeIcon, volumeProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
