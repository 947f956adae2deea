/*
 * Binds the mic-close layout: a FrameLayout root with two TextView children, close_mic and
 * video_switch. inflate builds the layout and calls bind, which finds each child and throws a
 * NullPointerException naming the first missing id. Otherwise it returns a binding whose fields
 * stay fixed.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoScrambleMicCloseBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView closeMic;

    /**
     * Same object as root; bind casts rootView twice rather than searching for it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView videoSwitch;

    public VideoScrambleMicCloseBinding(@NonNull FrameLayout root, @NonNull TextView closeMic,
            @NonNull FrameLayout rootLayout, @NonNull TextView videoSwitch) {
        this.root = root;
        this.closeMic = closeMic;
        this.rootLayout = rootLayout;
        this.videoSwitch = videoSwitch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value the layout root; attaching, if asked,
        // is done separately below.
        View root = inflater.inflate(R.layout.video_scramble_mic_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoScrambleMicCloseBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.close_mic;
            // close_mic is checked before video_switch, so with both missing the error names
            // close_mic.
            TextView closeMic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeMic == null) {
                break missingId;
            }

            // Taken from the root, so no id is set and nothing can be missing at this step.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.video_switch;
            TextView videoSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoSwitch == null) {
                break missingId;
            }

            return new VideoScrambleMicCloseBinding((FrameLayout) rootView, closeMic, rootLayout,
                    videoSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
