/*
 * Holds typed references to the views of the video_lottery_result_dialog layout so callers need
 * not look them up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up the four required children by id in a fixed order and, if any is absent, throws
 * with the resource name of the first missing one. The root must be a ConstraintLayout, and it is
 * stored both as rootView and as rootContainer.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryResultDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView lotteryResultIcon;

    /**
     * Same object as rootView: bind casts the one root view into both fields rather than looking
     * up a child.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    public VideoLotteryResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
            @NonNull ImageView close, @NonNull ConstraintLayout contentContainer,
            @NonNull ImageView lotteryResultIcon, @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.action = action;
        this.close = close;
        this.contentContainer = contentContainer;
        this.lotteryResultIcon = lotteryResultIcon;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root element are not turned into layout
        // params and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.video_lottery_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryResultDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labelled block
        // leaves id at the first view that was not found; findChildViewById searches only below
        // the root, never the root itself.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.lottery_result_icon;
            ImageView lotteryResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (lotteryResultIcon == null) {
                break missingId;
            }

            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new VideoLotteryResultDialogBinding((ConstraintLayout) rootView, action, close, contentContainer,
                    lotteryResultIcon, rootContainer);
        }
        // Turns the id into its full resource name, of the form package:id/close if the close view
        // was missing, so the exception names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
