/*
 * Binds the video_lottery_small_view layout, exposing its action text and the SVGAImageView
 * background as final fields. inflate builds the tree and passes its root to bind, which checks
 * action first and background_svga second. The first absent one ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotterySmallViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final SVGAImageView backgroundSvga;

    public VideoLotterySmallViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
            @NonNull SVGAImageView backgroundSvga) {
        this.rootView = rootView;
        this.action = action;
        this.backgroundSvga = backgroundSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotterySmallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotterySmallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false here even when true is requested, so the inflater only uses
        // parent for layout params and addView below does the attaching.
        View root = inflater.inflate(R.layout.video_lottery_small_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotterySmallViewBinding bind(@NonNull View rootView) {
        int id;
        // If action is missing, id still holds R.id.action when control reaches the throw below,
        // so only that id is reported even if background_svga is missing too.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.background_svga;
            SVGAImageView backgroundSvga = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSvga == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a
            // ConstraintLayout fails here with ClassCastException.
            return new VideoLotterySmallViewBinding((ConstraintLayout) rootView, action, backgroundSvga);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
