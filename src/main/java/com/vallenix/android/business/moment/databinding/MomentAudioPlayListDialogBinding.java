/*
 * View binding for the moment_audio_play_list_dialog layout, giving typed access to its
 * current-play text, play-list container, play count, and repeat-mode icon and label. inflate
 * builds the view tree through LayoutInflater, attaches it to the parent only on request, and then
 * calls bind. bind looks up each required child by id and throws a NullPointerException naming the
 * first id it cannot find. The root must itself be a ConstraintLayout and is exposed both as
 * rootView and as container.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioPlayListDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView currentPlay;

    @NonNull
    public final FrameLayout playListContainer;

    @NonNull
    public final TextView playNum;

    @NonNull
    public final ImageView repeatMode;

    @NonNull
    public final TextView repeatModeTxt;

    public MomentAudioPlayListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull TextView currentPlay, @NonNull FrameLayout playListContainer, @NonNull TextView playNum,
            @NonNull ImageView repeatMode, @NonNull TextView repeatModeTxt) {
        this.rootView = rootView;
        this.container = container;
        this.currentPlay = currentPlay;
        this.playListContainer = playListContainer;
        this.playNum = playNum;
        this.repeatMode = repeatMode;
        this.repeatModeTxt = repeatModeTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAudioPlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAudioPlayListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent with attach set to false so the inflater can still build layout params
        // from it; the view is added in the next step only when asked.
        View root = inflater.inflate(R.layout.moment_audio_play_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAudioPlayListDialogBinding bind(@NonNull View rootView) {
        // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
        // here with ClassCastException before any lookup runs.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it
        // tried, so the code after the block can name exactly that view. For example, a missing
        // repeat_mode_txt leaves id at R.id.repeat_mode_txt.
        missingId: {
            id = R.id.current_play;
            TextView currentPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentPlay == null) {
                break missingId;
            }

            id = R.id.play_list_container;
            FrameLayout playListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playListContainer == null) {
                break missingId;
            }

            id = R.id.play_num;
            TextView playNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playNum == null) {
                break missingId;
            }

            id = R.id.repeat_mode;
            ImageView repeatMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (repeatMode == null) {
                break missingId;
            }

            id = R.id.repeat_mode_txt;
            TextView repeatModeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (repeatModeTxt == null) {
                break missingId;
            }

            return new MomentAudioPlayListDialogBinding(container, container, currentPlay, playListContainer,
                    playNum, repeatMode, repeatModeTxt);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
