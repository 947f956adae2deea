/*
 * Gives typed access to the six ImageView controls in a view tree that already exists. Unlike the
 * other bindings it has no inflate method, so the caller must supply a root that already contains
 * all six ids. The root is kept as a plain View with no cast, so any view type can serve as root.
 * bind looks the controls up in a fixed order and throws on the first one it cannot find.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.dlna.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DlnaControlViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView pad;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView playBackward;

    @NonNull
    public final ImageView playForward;

    @NonNull
    public final ImageView volumeDown;

    @NonNull
    public final ImageView volumeUp;

    /**
     * Stores the views without checking them; use bind to get an instance whose fields are known
     * to match the ids.
     */
    public DlnaControlViewBinding(
            @NonNull final View rootView,
            @NonNull final ImageView pad,
            @NonNull final ImageView play,
            @NonNull final ImageView playBackward,
            @NonNull final ImageView playForward,
            @NonNull final ImageView volumeDown,
            @NonNull final ImageView volumeUp) {
        this.rootView = rootView;
        this.pad = pad;
        this.play = play;
        this.playBackward = playBackward;
        this.playForward = playForward;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the exact View that was given to bind, with no conversion.
        return rootView;
    }

    @NonNull
    public static DlnaControlViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order pad, play, play_backward, play_forward, volume_down,
            // volume_up. When several are missing, the exception names the earliest one in that
            // order.
            id = R.id.pad;
            ImageView pad = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pad == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.play_backward;
            ImageView playBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playBackward == null) {
                break missingId;
            }

            id = R.id.play_forward;
            ImageView playForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playForward == null) {
                break missingId;
            }

            id = R.id.volume_down;
            ImageView volumeDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (volumeDown == null) {
                break missingId;
            }

            id = R.id.volume_up;
            ImageView volumeUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (volumeUp == null) {
                break missingId;
            }

            // rootView is passed through uncast, so no ClassCastException can come from the root
            // here.
            return new DlnaControlViewBinding(
                    rootView, pad, play, playBackward, playForward, volumeDown, volumeUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the resource name of the first control that was not found under the
        // root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
