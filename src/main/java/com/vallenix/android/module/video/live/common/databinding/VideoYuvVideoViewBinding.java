/*
 * Binds the close icon, loading icon and YUVPlayer of the video_yuv_video_view layout to typed
 * fields. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so the binding's root is the parent itself, not a new view. bind throws, naming the
 * first required ID that is absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVPlayer;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoYuvVideoViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView yuvClose;

    @NonNull
    public final ImageView yuvLoading;

    @NonNull
    public final YUVPlayer yuvPlayer;

    public VideoYuvVideoViewBinding(@NonNull View rootView, @NonNull ImageView yuvClose,
            @NonNull ImageView yuvLoading, @NonNull YUVPlayer yuvPlayer) {
        this.rootView = rootView;
        this.yuvClose = yuvClose;
        this.yuvLoading = yuvLoading;
        this.yuvPlayer = yuvPlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoYuvVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", because the
        // two-argument inflate below attaches into parent and bind then searches it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.video_yuv_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoYuvVideoViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null test, so leaving the block keeps the
        // missing view's ID for the error message. For example, a missing yuv_player is reported
        // as yuv_player.
        missingId: {
            id = R.id.yuv_close;
            ImageView yuvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yuvClose != null) {
                id = R.id.yuv_loading;
                ImageView yuvLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (yuvLoading != null) {
                    id = R.id.yuv_player;
                    YUVPlayer yuvPlayer = (YUVPlayer) ViewBindings.findChildViewById(rootView, id);
                    if (yuvPlayer != null) {
                        return new VideoYuvVideoViewBinding(rootView, yuvClose, yuvLoading,
                                yuvPlayer);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
