/*
 * Binds the solution_member_video_play layout. inflate builds the tree and hands its root to bind.
 * bind casts the root to ConstraintLayout, stores it as both rootView and container, then finds
 * the play button and the VIP flag images by id. A missing image stops binding with an exception,
 * so no binding is ever returned partly filled.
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

public final class SolutionMemberVideoPlayBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView vipFlag;

    public SolutionMemberVideoPlayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView playButton,
            @NonNull ImageView vipFlag) {
        this.rootView = rootView;
        this.container = container;
        this.playButton = playButton;
        this.vipFlag = vipFlag;
    }

    @NonNull
    public static SolutionMemberVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before a missing child would be reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.solution_video_play;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.solution_video_vip_flag;
            ImageView vipFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            return new SolutionMemberVideoPlayBinding((ConstraintLayout) rootView, container, playButton, vipFlag);
        }
        // getResourceName turns the numeric id into its resource name, so a missing
        // solution_video_vip_flag yields a message ending in id/solution_video_vip_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMemberVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMemberVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.solution_member_video_play, parent, false);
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
