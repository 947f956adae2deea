/*
 * Binds the play_status_button layout, a ConstraintLayout holding a status TextView, an animation
 * ImageView, a background ImageView and a progress TextView, to typed fields. bind finds the four
 * children in a fixed order and throws with the resource name of the first one absent. The inflate
 * overloads inflate the layout, then delegate to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PlayStatusButtonBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView playStatus;

    /**
     * playStatusAnim and playStatusBg are both ImageViews looked up by separate ids, so the layout
     * must contain both.
     */
    @NonNull
    public final ImageView playStatusAnim;

    @NonNull
    public final ImageView playStatusBg;

    @NonNull
    public final TextView progress;

    public PlayStatusButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView playStatus, @NonNull ImageView playStatusAnim, @NonNull ImageView playStatusBg, @NonNull TextView progress) {
        this.rootLayout = rootLayout;
        this.playStatus = playStatus;
        this.playStatusAnim = playStatusAnim;
        this.playStatusBg = playStatusBg;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayStatusButtonBinding bind(@NonNull View rootView) {
        int resourceId;
        TextView playStatus;
        ImageView playStatusAnim;
        ImageView playStatusBg;
        TextView progress;
        // Lookups go play_status, play_status_anim, play_status_bg, progress, and resourceId
        // tracks the current one. So if only progress is missing, the exception names progress
        // after the first three succeed.
        resourceId = R.id.play_status;
        missingId:
        {
            playStatus = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (playStatus == null) {
                break missingId;
            }

            resourceId = R.id.play_status_anim;
            playStatusAnim = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (playStatusAnim == null) {
                break missingId;
            }

            resourceId = R.id.play_status_bg;
            playStatusBg = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (playStatusBg == null) {
                break missingId;
            }

            resourceId = R.id.progress;
            progress = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            return new PlayStatusButtonBinding((ConstraintLayout) rootView, playStatus, playStatusAnim, playStatusBg, progress);
        }
        // Reached only through break, with resourceId still set to the id whose lookup returned
        // null.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from adding the view; the addView below does it
        // instead and needs a non-null parent.
        View view = inflater.inflate(R.layout.play_status_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
