/*
 * Binds the video_chat_tab_mic layout: inflate builds the tree, and bind puts its icon, indicator
 * and title views into final fields by id. bind checks the three ids in order and throws with the
 * resource name of the first one that is absent.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatTabMicBinding implements RootViewProvider {

    /**
     * The layout's root, which bind obtains by casting the passed rootView and not by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final RoundCornerButton tabIndicator;

    @NonNull
    public final TextView tabTitle;

    public VideoChatTabMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon, @NonNull RoundCornerButton tabIndicator, @NonNull TextView tabTitle) {
        this.root = rootView;
        this.tabIcon = tabIcon;
        this.tabIndicator = tabIndicator;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoChatTabMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatTabMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the attach flag fixed to false, so the parent only supplies layout params.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.video_chat_tab_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatTabMicBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view. For
        // example, if only tab_title is absent, the icon and indicator are found and the exception
        // names tab_title.
        missingId: {
            id = R.id.tab_icon;
            ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            RoundCornerButton tabIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            return new VideoChatTabMicBinding((ConstraintLayout) rootView, tabIcon, tabIndicator,
                    tabTitle);
        }
        // Converts the id to its resource name for the message. The exception type is
        // NullPointerException, whichever view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
