/*
 * View binding for moment_audio_play_list_item, exposing the duration and title texts, the SVGA
 * playback animation, the title container, the delete icon and the read-status button. inflate
 * builds the tree, adds it to the parent only when asked, and hands it to bind. bind looks up the
 * children in a fixed order and stops with a NullPointerException at the first one that is absent.
 * The root view is cast to ConstraintLayout and stored twice, as rootView and as itemContainer.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioPlayListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView audioDuring;

    @NonNull
    public final SVGAImageView audioPlayAnim;

    @NonNull
    public final TextView audioTitle;

    @NonNull
    public final LinearLayout audioTitleContainer;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView deletePlayItem;

    @NonNull
    public final RoundCornerButton readStatus;

    public MomentAudioPlayListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioDuring,
            @NonNull SVGAImageView audioPlayAnim, @NonNull TextView audioTitle,
            @NonNull LinearLayout audioTitleContainer, @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView deletePlayItem, @NonNull RoundCornerButton readStatus) {
        this.rootView = rootView;
        this.audioDuring = audioDuring;
        this.audioPlayAnim = audioPlayAnim;
        this.audioTitle = audioTitle;
        this.audioTitleContainer = audioTitleContainer;
        this.itemContainer = itemContainer;
        this.deletePlayItem = deletePlayItem;
        this.readStatus = readStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAudioPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAudioPlayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching happens in the
        // next step, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.moment_audio_play_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAudioPlayListItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block with id set to the view that was not
        // found. For example, if audio_title_container is absent, the lookups for audio_during,
        // audio_play_anim and audio_title have already succeeded, and the message names
        // audio_title_container.
        missingId: {
            id = R.id.audio_during;
            TextView audioDuring = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioDuring == null) {
                break missingId;
            }

            id = R.id.audio_play_anim;
            SVGAImageView audioPlayAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioPlayAnim == null) {
                break missingId;
            }

            id = R.id.audio_title;
            TextView audioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioTitle == null) {
                break missingId;
            }

            id = R.id.audio_title_container;
            LinearLayout audioTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioTitleContainer == null) {
                break missingId;
            }

            // The item container is the root itself rather than a looked-up child, so no id check
            // happens here and id keeps its last looked-up value. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            id = R.id.delete_play_item;
            ImageView deletePlayItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deletePlayItem == null) {
                break missingId;
            }

            id = R.id.read_status;
            RoundCornerButton readStatus = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (readStatus == null) {
                break missingId;
            }

            // itemContainer fills both the rootView and the itemContainer parameters, so getRoot
            // and itemContainer return the same view.
            return new MomentAudioPlayListItemBinding(itemContainer, audioDuring, audioPlayAnim,
                    audioTitle, audioTitleContainer, itemContainer, deletePlayItem, readStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
