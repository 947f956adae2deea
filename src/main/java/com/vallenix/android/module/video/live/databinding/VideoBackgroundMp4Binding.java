/*
 * Wraps the single view of the video_background_mp4 layout, whose root is an FbDefaultVideoView
 * and has no children looked up. inflate creates the layout and hands it to bind, which only
 * checks for null and casts, so getRoot returns that same video view.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;

public final class VideoBackgroundMp4Binding implements RootViewProvider {

    @NonNull
    public final FbDefaultVideoView rootView;

    public VideoBackgroundMp4Binding(@NonNull FbDefaultVideoView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FbDefaultVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBackgroundMp4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBackgroundMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_background_mp4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBackgroundMp4Binding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView. A view of
        // another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoBackgroundMp4Binding((FbDefaultVideoView) rootView);
    }
}
