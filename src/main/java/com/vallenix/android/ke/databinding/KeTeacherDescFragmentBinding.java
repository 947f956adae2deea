/*
 * Wraps the ke_teacher_desc_fragment layout, whose root is a ScrollView, and exposes a description
 * text, a RoundCornerButton title and an FbDefaultVideoView. bind resolves the three children by
 * id in a fixed order. Both inflate overloads end in bind, so every instance they return has all
 * three children found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeTeacherDescFragmentBinding implements RootViewProvider {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView teacherDesc;

    @NonNull
    public final RoundCornerButton teacherDescTitle;

    @NonNull
    public final FbDefaultVideoView videoPlayerView;

    public KeTeacherDescFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView teacherDesc, @NonNull RoundCornerButton teacherDescTitle, @NonNull FbDefaultVideoView videoPlayerView) {
        this.rootView = rootView;
        this.teacherDesc = teacherDesc;
        this.teacherDescTitle = teacherDescTitle;
        this.videoPlayerView = videoPlayerView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTeacherDescFragmentBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so when a lookup returns null, id still holds
        // that view's id and falls through to the shared throw. For example, if teacher_desc_title
        // is missing, the message ends with its resource name and video_player_view is never
        // looked up.
        int id = R.id.teacher_desc;
        TextView teacherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (teacherDesc != null) {
            id = R.id.teacher_desc_title;
            RoundCornerButton teacherDescTitle = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (teacherDescTitle != null) {
                id = R.id.video_player_view;
                FbDefaultVideoView videoPlayerView = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
                if (videoPlayerView != null) {
                    // The root is cast without a check, so a root that is not a ScrollView throws
                    // ClassCastException here rather than the missing-view exception.
                    return new KeTeacherDescFragmentBinding((ScrollView) rootView, teacherDesc, teacherDescTitle, videoPlayerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeTeacherDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherDescFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so its layout params fit that
        // parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.ke_teacher_desc_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
