/*
 * Holds typed references to the views of the offline gesture guide layout: a ConstraintLayout root
 * with brightness, play, progress and volume icons and a next button. Callers can inflate the
 * layout through either inflate method, and both end in bind, or they can call bind directly on a
 * view inflated elsewhere. bind finds each child by id and builds the object only once all five
 * are found, so a finished instance holds five non-null child references. The fields are final and
 * are set once in the constructor.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoOfflineGuideGestrueBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView brightnessIcon;
    @NonNull
    public final RoundCornerButton nextButton;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView progressIcon;
    @NonNull
    public final ImageView volumeIcon;

    /**
     * Stores the views that bind has already found, as given, and does no lookups or checks of its
     * own.
     */
    public VideoOfflineGuideGestrueBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView brightnessIcon, @NonNull RoundCornerButton nextButton,
            @NonNull ImageView playIcon, @NonNull ImageView progressIcon,
            @NonNull ImageView volumeIcon
    ) {
        this.root = root;
        this.brightnessIcon = brightnessIcon;
        this.nextButton = nextButton;
        this.playIcon = playIcon;
        this.progressIcon = progressIcon;
        this.volumeIcon = volumeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoOfflineGuideGestrueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, and the new view
        // comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoOfflineGuideGestrueBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater always gets false here, and attaching is done by hand afterwards. The
        // parent is still passed so it can supply layout params for the new root. attachToParent
        // true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.video_offline_guide_gestrue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoOfflineGuideGestrueBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still names the missing
        // view. For example, if guide_play is absent, id holds R.id.guide_play and the message
        // ends with that id's resource name.
        int id;
        id = R.id.guide_brightness;
        ImageView brightnessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (brightnessIcon != null) {
            id = R.id.guide_next;
            RoundCornerButton nextButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                id = R.id.guide_play;
                ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (playIcon != null) {
                    id = R.id.guide_progress;
                    ImageView progressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (progressIcon != null) {
                        id = R.id.guide_volume;
                        ImageView volumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (volumeIcon != null) {
                            // The root is cast only here, after all five children are found. A
                            // root that is not a ConstraintLayout fails with ClassCastException.
                            return new VideoOfflineGuideGestrueBinding(
                                    (ConstraintLayout) rootView,
                                    brightnessIcon, nextButton, playIcon, progressIcon, volumeIcon
                            );
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
