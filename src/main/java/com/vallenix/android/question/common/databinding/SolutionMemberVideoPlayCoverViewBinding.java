/*
 * Binds the solution_member_video_play_cover_view layout: the image, mask, member flag and play
 * button children, plus the ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind resolves the four children in a fixed order and stops at the first one missing. Only after
 * all four are found does it cast the root, which then serves as both rootView and container.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public final and set once by the constructor, so a binding keeps referring to the
 * views of the one tree it was built from.
 */
public final class SolutionMemberVideoPlayCoverViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    /**
     * Typed as plain View and read without a cast, so any view class placed at cover_mask is
     * accepted.
     */
    @NonNull
    public final View coverMask;

    @NonNull
    public final ImageView memberFlag;

    @NonNull
    public final ImageView playButton;

    /**
     * The root itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    public SolutionMemberVideoPlayCoverViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImage,
            @NonNull View coverMask,
            @NonNull ImageView memberFlag,
            @NonNull ImageView playButton,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.coverMask = coverMask;
        this.memberFlag = memberFlag;
        this.playButton = playButton;
        this.container = container;
    }

    @NonNull
    public static SolutionMemberVideoPlayCoverViewBinding bind(@NonNull View rootView) {
        // Lookups run as cover_image, cover_mask, cover_member_flag, cover_play_button. If both
        // cover_mask and cover_play_button were absent, id would still hold R.id.cover_mask at the
        // break, and only that name would appear in the exception.
        int id;
        missingId:
        {
            id = R.id.cover_image;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.cover_mask;
            View coverMask = ViewBindings.findChildViewById(rootView, id);
            if (coverMask == null) {
                break missingId;
            }

            id = R.id.cover_member_flag;
            ImageView memberFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberFlag == null) {
                break missingId;
            }

            id = R.id.cover_play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // Cast after all four lookups, so a missing child is reported before a root of the
            // wrong type could fail here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new SolutionMemberVideoPlayCoverViewBinding((ConstraintLayout) rootView, coverImage, coverMask,
                    memberFlag, playButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMemberVideoPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMemberVideoPlayCoverViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation only when requested, so a true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.solution_member_video_play_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
