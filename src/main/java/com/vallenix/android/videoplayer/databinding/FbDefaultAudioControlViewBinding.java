/*
 * Binds the fb_default_audio_control_view layout to typed fields: a ConstraintLayout root, two
 * TextViews and a SeekBar. An inflate overload creates the layout, and bind finds each child under
 * the root and either returns a fully populated instance or throws naming the first missing ID.
 * The IDs duration, position and seek_bar also appear in another binding in this package. Each
 * lookup searches only below the given root, so the same ID in another layout does not interfere.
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

public final class FbDefaultAudioControlViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView position;

    @NonNull
    public final SeekBar seekBar;

    /**
     * The four views are stored as final fields, so one instance always refers to the same view
     * objects for as long as it is kept.
     */
    public FbDefaultAudioControlViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView duration,
            @NonNull TextView position,
            @NonNull SeekBar seekBar
    ) {        this.root = root;
        this.duration = duration;
        this.position = position;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbDefaultAudioControlViewBinding bind(@NonNull View rootView) {
        // Each step stores its ID in id before the lookup, so a break leaves the failing ID there
        // for the error message.
        int id;
        missingId: {
            id = R.id.duration;
            // The checks go duration, then position, then seek_bar; the first one absent ends the
            // block and the later ones are not attempted.
            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FbDefaultAudioControlViewBinding((ConstraintLayout) rootView, duration, position, seekBar);
        }
        // Reached only through a break. The exception carries the resource name of the missing ID
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FbDefaultAudioControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root receives no layout
        // parameters from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbDefaultAudioControlViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout parameters; attaching is done by addView
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.fb_default_audio_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
