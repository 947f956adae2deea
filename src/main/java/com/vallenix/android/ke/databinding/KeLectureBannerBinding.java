/*
 * Binds a layout whose root is itself an FbDefaultVideoView, so there are no children to look up.
 * inflate loads R.layout.ke_lecture_banner and hands the root to bind, which checks only for null
 * and a cast.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeLectureBannerBinding implements RootViewProvider {
    @NonNull
    public final FbDefaultVideoView root;
    @NonNull
    public final FbDefaultVideoView videoView;

    public KeLectureBannerBinding(@NonNull FbDefaultVideoView root, @NonNull FbDefaultVideoView videoView) {
        this.root = root;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FbDefaultVideoView getRoot() {
        return this.root;
    }

    @NonNull
    public static KeLectureBannerBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The same view object is passed for both root and videoView, so after bind the two fields
        // refer to one FbDefaultVideoView; a root of any other class fails the cast.
        return new KeLectureBannerBinding((FbDefaultVideoView) view, (FbDefaultVideoView) view);
    }

    @NonNull
    public static KeLectureBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeLectureBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the video view itself rather than the parent,
        // which bind then casts.
        View view = layoutInflater.inflate(R.layout.ke_lecture_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
