/*
 * Binds the vip_center_layout_radio layout, a RelativeLayout root, to a nested audio binding and a
 * RecyclerView. bind first finds the viewAudioContainer child and delegates it to
 * VipCenterRadioItemAudioBinding.bind, then looks up viewVideoContainer. A missing child at either
 * level throws, so a finished binding always has both parts.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCenterLayoutRadioBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout root;

    /**
     * audioContainer is a whole binding object for the included audio item, not a single view; its
     * getRoot returns the viewAudioContainer view.
     */
    @NonNull
    public final VipCenterRadioItemAudioBinding audioContainer;

    @NonNull
    public final RecyclerView videoContainer;

    public VipCenterLayoutRadioBinding(@NonNull RelativeLayout root,
            @NonNull VipCenterRadioItemAudioBinding audioContainer,
            @NonNull RecyclerView videoContainer) {
        this.root = root;
        this.audioContainer = audioContainer;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCenterLayoutRadioBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // viewAudioContainer is searched first, so it is the one reported if both containers
            // are absent.
            id = R.id.viewAudioContainer;
            View viewAudioContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewAudioContainer == null) {
                break missingId;
            }
            // The nested bind applies its own checks: it casts this view to FrameLayout and throws
            // with its own message naming any absent inner view, such as viewAudioPlay, before
            // viewVideoContainer is searched.
            VipCenterRadioItemAudioBinding audioContainer = VipCenterRadioItemAudioBinding.bind(viewAudioContainer);

            id = R.id.viewVideoContainer;
            RecyclerView videoContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and happens only after both children are
            // resolved.
            return new VipCenterLayoutRadioBinding((RelativeLayout) rootView, audioContainer,
                    videoContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipCenterLayoutRadioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipCenterLayoutRadioBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the RelativeLayout root itself; attaching happens
        // below only if requested.
        View root = layoutInflater.inflate(R.layout.vip_center_layout_radio, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
