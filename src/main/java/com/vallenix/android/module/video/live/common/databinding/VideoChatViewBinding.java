/*
 * Wraps the video_chat_view layout, whose LinearLayout root holds one required FrameLayout found
 * by id. With a single lookup, bind checks that view directly and throws with the id's resource
 * name if it is absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout landTeacherContainer;

    public VideoChatViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout landTeacherContainer) {
        this.root = rootView;
        this.landTeacherContainer = landTeacherContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by the addView call
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.video_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatViewBinding bind(@NonNull View rootView) {
        int id = R.id.video_land_teacher_container;
        FrameLayout landTeacherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (landTeacherContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout, so this binding fits only a tree whose top view is a
        // LinearLayout; any other type throws ClassCastException.
        return new VideoChatViewBinding((LinearLayout) rootView, landTeacherContainer);
    }
}
