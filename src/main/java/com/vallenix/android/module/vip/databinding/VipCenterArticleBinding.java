/*
 * Binds the vip_center_article layout, a FrameLayout root, to final fields for an audio section
 * and a body layout. inflate builds the tree and calls bind, which resolves six children by id in
 * a fixed order and throws on the first absent one. bind constructs the instance only when all six
 * exist and the root casts to FrameLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only views; it keeps no playback or content state.
 */
public final class VipCenterArticleBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView audioContent;

    @NonNull
    public final ImageView audioPlayBtn;

    @NonNull
    public final TextView audioTitle;

    @NonNull
    public final ImageView audition;

    @NonNull
    public final ImageView avatar;

    /**
     * bodyLayout is a ConstraintLayout found by id inside the FrameLayout root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    public VipCenterArticleBinding(@NonNull FrameLayout root,
            @NonNull TextView audioContent,
            @NonNull ImageView audioPlayBtn,
            @NonNull TextView audioTitle,
            @NonNull ImageView audition,
            @NonNull ImageView avatar,
            @NonNull ConstraintLayout bodyLayout) {
        this.root = root;
        this.audioContent = audioContent;
        this.audioPlayBtn = audioPlayBtn;
        this.audioTitle = audioTitle;
        this.audition = audition;
        this.avatar = avatar;
        this.bodyLayout = bodyLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCenterArticleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The six ids are searched as listed. For example, if audioContent and audition are both
        // absent, only audioContent is reported, because the first break ends the search.
        missingId: {
            id = R.id.audioContent;
            TextView audioContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioContent == null) {
                break missingId;
            }

            id = R.id.audio_play_btn;
            ImageView audioPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioPlayBtn == null) {
                break missingId;
            }

            // Each failed check leaves id at the value assigned just before it, which is what
            // makes the thrown message point at the right view.
            id = R.id.audioTitle;
            TextView audioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioTitle == null) {
                break missingId;
            }

            id = R.id.audition;
            ImageView audition = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audition == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // bodyLayout is the last lookup, so a missing bodyLayout is reported only when the
            // five views above it are all present.
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            // The cast to FrameLayout is checked only after all children are found; a root of
            // another type throws ClassCastException here.
            return new VipCenterArticleBinding((FrameLayout) rootView, audioContent, audioPlayBtn,
                    audioTitle, audition, avatar, bodyLayout);
        }
        // This is reached only through a break; getResourceName turns id into a readable
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipCenterArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipCenterArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root, with layout params from
        // parent if parent is non-null.
        View root = layoutInflater.inflate(R.layout.vip_center_article, parent, false);
        // Attaching calls addView on parent, so parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so an exception can leave the root already added to parent.
        return bind(root);
    }
}
