/*
 * Binds the cet_exercise_explain_video_view_player layout: a CetVideoView plus close, full-screen
 * and play ImageViews and a cover View, inside a ConstraintLayout root. bind resolves the video
 * view first, then treats the root itself as playerContainer, then resolves the remaining four
 * children in order. It throws a NullPointerException naming the first missing id, or builds one
 * instance holding root, playerContainer and the five children. root and playerContainer end up as
 * the same object.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseExplainVideoViewPlayerBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final CetVideoView cetVideoView;

    /**
     * The same object as root, cast again under this name. It is not a separate child found by id.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView explainClose;

    /**
     * Kept as a plain View with no cast, so the layout may use any view type under explain_cover.
     */
    @androidx.annotation.NonNull
    public final android.view.View explainCover;

    @androidx.annotation.NonNull
    public final android.widget.ImageView explainFullScreen;

    @androidx.annotation.NonNull
    public final android.widget.ImageView explainPlayBtn;

    public CetExerciseExplainVideoViewPlayerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull CetVideoView cetVideoView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout playerContainer, @androidx.annotation.NonNull android.widget.ImageView explainClose, @androidx.annotation.NonNull android.view.View explainCover, @androidx.annotation.NonNull android.widget.ImageView explainFullScreen, @androidx.annotation.NonNull android.widget.ImageView explainPlayBtn) {
        this.root = root;
        this.cetVideoView = cetVideoView;
        this.playerContainer = playerContainer;
        this.explainClose = explainClose;
        this.explainCover = explainCover;
        this.explainFullScreen = explainFullScreen;
        this.explainPlayBtn = explainPlayBtn;
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewPlayerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Reassigned before each lookup, so a null result leaves id naming the missing child.
        int id;
        id = R.id.cetVideoView;
        CetVideoView cetVideoView = (CetVideoView)ViewBindings.findChildViewById(view, id);
        if (cetVideoView != null) {
            // playerContainer is taken from the root after the cetVideoView check and never fails
            // a lookup. A non-ConstraintLayout root throws ClassCastException here instead.
            androidx.constraintlayout.widget.ConstraintLayout playerContainer = (androidx.constraintlayout.widget.ConstraintLayout)view;
            id = R.id.explain_close;
            android.widget.ImageView explainClose = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
            if (explainClose != null) {
                id = R.id.explain_cover;
                android.view.View explainCover = ViewBindings.findChildViewById(view, id);
                if (explainCover != null) {
                    // The ids mix styles, such as explain_fullScreen and explain_playBtn, and must
                    // match the layout spelling exactly.
                    id = R.id.explain_fullScreen;
                    android.widget.ImageView explainFullScreen = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                    if (explainFullScreen != null) {
                        id = R.id.explain_playBtn;
                        android.widget.ImageView explainPlayBtn = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                        if (explainPlayBtn != null) {
                            // Needs every one of the five lookups to have succeeded. The root is
                            // passed twice: as root and, through playerContainer, as the
                            // container.
                            return new CetExerciseExplainVideoViewPlayerBinding((androidx.constraintlayout.widget.ConstraintLayout) view, cetVideoView, playerContainer, explainClose, explainCover, explainFullScreen, explainPlayBtn);
                        }
                    }
                }
            }
        }
        // Example: with explain_fullScreen absent, cetVideoView, explainClose and explainCover are
        // found and explainPlayBtn is never looked up. The message names explain_fullScreen.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Using false makes inflate return the layout root, not parent. bind needs that root for
        // both root and playerContainer.
        View root = inflater.inflate(R.layout.cet_exercise_explain_video_view_player, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
