/*
 * Binds the video_chat_tab_msg layout and exposes its arrow, icon, indicator, online user count
 * and title views as final fields. The two inflate overloads create the view tree and delegate to
 * bind. bind can also wrap a tree inflated elsewhere. bind looks up the five ids in a fixed order,
 * stops at the first one that is absent, and throws an exception carrying that id's resource name.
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

public final class VideoChatTabMsgBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView tabArrow;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final RoundCornerButton tabIndicator;

    @NonNull
    public final TextView tabOnlineUserCount;

    @NonNull
    public final TextView tabTitle;

    /**
     * Stores references only. All checking happens in bind, and only that path guarantees none of
     * the references is null.
     */
    public VideoChatTabMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabArrow, @NonNull ImageView tabIcon, @NonNull RoundCornerButton tabIndicator, @NonNull TextView tabOnlineUserCount, @NonNull TextView tabTitle) {
        this.root = rootView;
        this.tabArrow = tabArrow;
        this.tabIcon = tabIcon;
        this.tabIndicator = tabIndicator;
        this.tabOnlineUserCount = tabOnlineUserCount;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_chat_tab_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatTabMsgBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is tab_arrow, tab_icon, tab_indicator, tab_online_user_count, tab_title. If
        // a layout lacks both tab_icon and tab_title, tab_icon is reported, because the break
        // happens at the first null.
        missingId: {
            id = R.id.tab_arrow;
            ImageView tabArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabArrow == null) {
                break missingId;
            }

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

            id = R.id.tab_online_user_count;
            TextView tabOnlineUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabOnlineUserCount == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Any other type
            // throws ClassCastException here, after all five lookups have passed.
            return new VideoChatTabMsgBinding((ConstraintLayout) rootView, tabArrow, tabIcon,
                    tabIndicator, tabOnlineUserCount, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
