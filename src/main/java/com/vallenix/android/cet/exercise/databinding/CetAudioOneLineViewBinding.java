/*
 * Binds a one-line audio row whose root is kept as a plain View: a format TextView, a player
 * ImageView, a SeekBar and a speed TextView. Callers pass an existing view to bind, which looks up
 * the four children in field order and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name.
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

public final class CetAudioOneLineViewBinding implements RootViewProvider {
    @NonNull
    public final View root;

    @NonNull
    public final TextView formatView;

    @NonNull
    public final ImageView playerView;

    @NonNull
    public final SeekBar progressView;

    @NonNull
    public final TextView speedView;

    public CetAudioOneLineViewBinding(@NonNull View root, @NonNull TextView formatView,
            @NonNull ImageView playerView, @NonNull SeekBar progressView,
            @NonNull TextView speedView) {
        this.root = root;
        this.formatView = formatView;
        this.playerView = playerView;
        this.progressView = progressView;
        this.speedView = speedView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CetAudioOneLineViewBinding bind(@NonNull View rootView) {
        // Ends as the id of the first view not found; e.g. with formatView and playerView present
        // but no progressView, the error names progressView and speedView is never looked up.
        int id;
        id = R.id.formatView;
        TextView formatView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (formatView != null) {
            id = R.id.playerView;
            ImageView playerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerView != null) {
                id = R.id.progressView;
                SeekBar progressView = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                if (progressView != null) {
                    id = R.id.speedView;
                    TextView speedView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (speedView != null) {
                        // The root is stored as a View with no cast, so any container type is
                        // accepted as rootView.
                        return new CetAudioOneLineViewBinding(rootView, formatView, playerView, progressView, speedView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
