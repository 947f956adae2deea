/*
 * Binds an already-inflated view that holds two TextViews, an ImageView and a SeekBar, exposing
 * each as a final field. Unlike the other bindings in this package it has no inflate method. The
 * caller must create the view and pass it to bind, which finds the four children by id and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSolutionBottomAudioViewBinding implements RootViewProvider {

    /**
     * Kept as a plain View because bind never casts the root. Any view type works as long as the
     * four ids are found under it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView formatView;

    @NonNull
    public final ImageView playerView;

    @NonNull
    public final SeekBar progressView;

    @NonNull
    public final TextView speedView;

    public CetSolutionBottomAudioViewBinding(@NonNull View rootView,
            @NonNull TextView formatView, @NonNull ImageView playerView,
            @NonNull SeekBar progressView, @NonNull TextView speedView) {
        this.rootView = rootView;
        this.formatView = formatView;
        this.playerView = playerView;
        this.progressView = progressView;
        this.speedView = speedView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetSolutionBottomAudioViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run format, player, progress, speed. The first one that returns null ends
            // the block with id set to that view's id.
            id = R.id.formatView;
            TextView formatView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formatView == null) {
                break missingId;
            }

            id = R.id.playerView;
            ImageView playerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressView;
            SeekBar progressView = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.speedView;
            TextView speedView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speedView == null) {
                break missingId;
            }

            return new CetSolutionBottomAudioViewBinding(rootView, formatView, playerView,
                    progressView, speedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
