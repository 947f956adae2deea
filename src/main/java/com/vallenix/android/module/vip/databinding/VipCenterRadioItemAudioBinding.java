/*
 * Binds the vip_center_radio_item_audio layout, a FrameLayout root with a play image and three
 * text views, to final fields. It can be reached through its own inflate methods or through bind
 * alone, as VipCenterLayoutRadioBinding does with its viewAudioContainer child. bind searches
 * viewAudioPlay, viewTag, viewTime and viewTitle in that order and throws naming the first one
 * absent.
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

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * When used nested, the view passed to bind is a child of an outer layout, and this object's root
 * is that child.
 */
public final class VipCenterRadioItemAudioBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView audioPlay;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    public VipCenterRadioItemAudioBinding(@NonNull FrameLayout root,
            @NonNull ImageView audioPlay,
            @NonNull TextView tag,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.root = root;
        this.audioPlay = audioPlay;
        this.tag = tag;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCenterRadioItemAudioBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // For example, if viewTag is absent, id ends as R.id.viewTag, and neither viewTime nor
        // viewTitle is searched.
        missingId: {
            id = R.id.viewAudioPlay;
            ImageView audioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioPlay == null) {
                break missingId;
            }

            id = R.id.viewTag;
            TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.viewTime;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // viewTitle is checked last, so it is reported only when the three earlier views were
            // found.
            id = R.id.viewTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a FrameLayout. When this is called from the radio layout binding, a
            // differently typed container throws ClassCastException here.
            return new VipCenterRadioItemAudioBinding((FrameLayout) rootView, audioPlay, tag, time,
                    title);
        }
        // When reached through the nested call, this exception ends the outer bind too, because
        // the outer bind has no catch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipCenterRadioItemAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipCenterRadioItemAudioBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root; parent only lends layout
        // params.
        View root = layoutInflater.inflate(R.layout.vip_center_radio_item_audio, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup can leave the root already attached to
        // parent.
        return bind(root);
    }
}
