/*
 * Binds the video_switch_video_dialog layout, whose root ConstraintLayout contains an ImageView
 * with id action and a TextView with id title. inflate creates the tree and passes it to bind.
 * bind throws a NullPointerException that names the first of the two ids it cannot find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoSwitchVideoDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView action;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views without checks. bind is the path that verifies them first.
     */
    public VideoSwitchVideoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the dialog layout's root. If attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.video_switch_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSwitchVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // action is checked before title, so when both are missing only action appears in the
            // error.
            id = R.id.action;
            ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new VideoSwitchVideoDialogBinding((ConstraintLayout) rootView, action, title);
        }
        // id still holds the failed lookup's value, and getResourceName turns it into the name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
