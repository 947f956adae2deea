/*
 * Binds the audio player card: a ConstraintLayout root holding an action ImageView, a caption, a
 * key-points container, a play-time label, an SVGAImageView, a SeekBar, a Group and a speed label.
 * inflate creates R.layout.cet_audio_view and passes it to bind, which resolves the eight children
 * one by one in a fixed order and builds the holder only once all are found. The first missing id
 * ends binding with a NullPointerException carrying that resource name.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.cet.exercise.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetAudioViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ConstraintLayout keyPointsLayout;

    @NonNull
    public final TextView playTime;

    @NonNull
    public final SVGAImageView playingSvga;

    @NonNull
    public final SeekBar progress;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group views;

    @NonNull
    public final TextView speedView;

    public CetAudioViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView actionButton,
            @NonNull TextView caption, @NonNull ConstraintLayout keyPointsLayout,
            @NonNull TextView playTime, @NonNull SVGAImageView playingSvga,
            @NonNull SeekBar progress, @NonNull Group views, @NonNull TextView speedView) {
        this.root = root;
        this.actionButton = actionButton;
        this.caption = caption;
        this.keyPointsLayout = keyPointsLayout;
        this.playTime = playTime;
        this.playingSvga = playingSvga;
        this.progress = progress;
        this.views = views;
        this.speedView = speedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetAudioViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error names the first absent view; if only
        // audio_play_time is missing, id holds it when the chain falls through, and
        // audio_playing_svga and later ids are not searched.
        int id;
        id = R.id.audio_action_btn;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.audio_caption;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption != null) {
                id = R.id.audio_key_points_layout;
                ConstraintLayout keyPointsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (keyPointsLayout != null) {
                    id = R.id.audio_play_time;
                    TextView playTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (playTime != null) {
                        id = R.id.audio_playing_svga;
                        // The view at audio_playing_svga must be an SVGAImageView; another type
                        // throws ClassCastException rather than the missing-view error.
                        SVGAImageView playingSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                        if (playingSvga != null) {
                            id = R.id.audio_progress;
                            SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                            if (progress != null) {
                                id = R.id.audio_views;
                                Group views = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (views != null) {
                                    id = R.id.speedView;
                                    TextView speedView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (speedView != null) {
                                        // Reached only when all eight lookups succeed; rootView
                                        // itself must be a ConstraintLayout for this cast.
                                        return new CetAudioViewBinding((ConstraintLayout) rootView, actionButton, caption, keyPointsLayout, playTime, playingSvga, progress, views, speedView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetAudioViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params from that
        // parent while returning the root itself for bind.
        View root = inflater.inflate(R.layout.cet_audio_view, parent, false);
        // The root is added here, after inflation, only when the caller asks; either way bind then
        // runs on the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
