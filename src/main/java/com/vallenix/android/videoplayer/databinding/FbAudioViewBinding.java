/*
 * Holds typed references to the views of the fb_audio_view layout: a ConstraintLayout root with
 * one SeekBar and two TextViews. The inflate overloads build the layout and pass its root to bind.
 * bind looks up each child by ID and throws if any is absent, so a returned instance has every
 * field set. Callers then read the public final fields instead of searching the view tree
 * themselves.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FbAudioViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView timeCurrent;

    @NonNull
    public final TextView timeTotal;

    /**
     * Assigns each view once to a final field; bind and the inflate overloads reach this
     * constructor only after every lookup has succeeded.
     */
    public FbAudioViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull SeekBar progressBar,
            @NonNull TextView timeCurrent,
            @NonNull TextView timeTotal
    ) {        this.root = root;
        this.progressBar = progressBar;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbAudioViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed and the message below can name it.
        int id;
        missingId: {
            id = R.id.fb_audio_progress;
            // The lookups run in the order written, so when several views are absent only the
            // first one, here the SeekBar, is reported.
            SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.fb_audio_time_curr;
            TextView timeCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeCurrent == null) {
                break missingId;
            }

            id = R.id.fb_audio_time_total;
            TextView timeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTotal == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FbAudioViewBinding((ConstraintLayout) rootView, progressBar, timeCurrent, timeTotal);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // text, so a missing view fails loudly instead of leaving a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FbAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbAudioViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attachToParent false so the inflater can use it for the root's
        // layout parameters without attaching it; the root is added explicitly only when asked.
        View root = inflater.inflate(R.layout.fb_audio_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
