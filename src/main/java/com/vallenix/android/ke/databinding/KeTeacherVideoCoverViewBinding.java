/*
 * Binds the ke_teacher_video_cover_view layout: a ConstraintLayout holding a cover image, an
 * audition icon, an episode name text, a RoundCornerButton for the teacher name and a play-button
 * image. bind looks up those five children in order and builds the binding only if all of them
 * exist. Otherwise it throws, naming the first missing id. Both inflate overloads go through bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeTeacherVideoCoverViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView coverAuditionIcon;

    @NonNull
    public final TextView coverEpisodeName;

    @NonNull
    public final RoundCornerButton coverEpisodeTeacherName;

    @NonNull
    public final ImageView coverPlayButton;

    public KeTeacherVideoCoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover, @NonNull ImageView coverAuditionIcon, @NonNull TextView coverEpisodeName, @NonNull RoundCornerButton coverEpisodeTeacherName, @NonNull ImageView coverPlayButton) {
        this.rootView = rootView;
        this.cover = cover;
        this.coverAuditionIcon = coverAuditionIcon;
        this.coverEpisodeName = coverEpisodeName;
        this.coverEpisodeTeacherName = coverEpisodeTeacherName;
        this.coverPlayButton = coverPlayButton;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTeacherVideoCoverViewBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so the fall-through throw reports the id that failed. For
        // example, with cover and cover_audition_icon present and cover_episode_name missing, the
        // message names cover_episode_name and the last two views are not looked up.
        int id = R.id.cover;
        ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cover != null) {
            id = R.id.cover_audition_icon;
            ImageView coverAuditionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverAuditionIcon != null) {
                id = R.id.cover_episode_name;
                TextView coverEpisodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (coverEpisodeName != null) {
                    id = R.id.cover_episode_teacher_name;
                    // This view is cast to RoundCornerButton. A view with this id of another type
                    // throws ClassCastException instead of the missing-view exception.
                    RoundCornerButton coverEpisodeTeacherName = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                    if (coverEpisodeTeacherName != null) {
                        id = R.id.cover_play_button;
                        ImageView coverPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (coverPlayButton != null) {
                            // The root is cast to ConstraintLayout without a check.
                            return new KeTeacherVideoCoverViewBinding((ConstraintLayout) rootView, cover, coverAuditionIcon, coverEpisodeName, coverEpisodeTeacherName, coverPlayButton);
                        }
                    }
                }
            }
        }
        // getResourceName gives the missing id's package:type/name form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeTeacherVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching so its layout params fit that
        // parent, then added by hand. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ke_teacher_video_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
