/*
 * Holds typed references to the views of the dlna_control_activity layout so callers avoid
 * repeated id lookups and casts. Both inflate overloads build the view tree and hand it to bind.
 * bind checks each required child by id and throws as soon as one is absent, so an instance is
 * only returned with every field non-null. The root LinearLayout is stored twice, as rootView and
 * as container, and both refer to the same object; getRoot returns it for use as the screen
 * content.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.video.dlna.DLNAControlView;
import com.vallenix.android.module.video.dlna.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DlnaControlActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DLNAControlView controlView;

    @NonNull
    public final RoundCornerButton mediaTitle;

    @NonNull
    public final TextView progressMessage;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes already-found views as they are; the constructor checks nothing, so only bind
     * guarantees the fields match the layout.
     */
    public DlnaControlActivityBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final LinearLayout container,
            @NonNull final DLNAControlView controlView,
            @NonNull final RoundCornerButton mediaTitle,
            @NonNull final TextView progressMessage,
            @NonNull final TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.controlView = controlView;
        this.mediaTitle = mediaTitle;
        this.progressMessage = progressMessage;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaControlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root have no parent to turn them
        // into LayoutParams, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaControlActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its LayoutParams apply to the root; attaching is done
        // separately by addView. This means attachToParent true needs a non-null parent, or
        // addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.dlna_control_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaControlActivityBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // container is the root itself rather than a child, so it can never be missing and no
            // id is recorded for it; a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.control_view;
            // findChildViewById searches the whole subtree under rootView, not only direct
            // children.
            DLNAControlView controlView = (DLNAControlView) ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
                break missingId;
            }

            id = R.id.media_title;
            RoundCornerButton mediaTitle = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            // If control_view is found but media_title is not, the block is left right here with
            // id still equal to R.id.media_title, and that name ends up in the exception.
            if (mediaTitle == null) {
                break missingId;
            }

            id = R.id.progress_message;
            TextView progressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressMessage == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new DlnaControlActivityBinding(
                    (LinearLayout) rootView,
                    container,
                    controlView,
                    mediaTitle,
                    progressMessage,
                    titleBar);
        }
        // getResourceName turns the numeric id into its package:type/entry form, which is easier
        // to read in the error than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised instead of a null return, so callers never receive a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
