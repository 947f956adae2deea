/*
 * Wraps the inflated jpb_core_task_episode_item layout in an object whose public final fields
 * point at its child views, so callers reach each view through a field instead of looking it up
 * again. Both inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind resolves every required ID in a fixed order and either builds the binding or throws
 * on the first ID it cannot find. The core_title_bar child is wrapped by
 * JpbCoreTaskItemTitleBinding, so its inner views are reached through coreTitleBar. The object
 * holds nothing beyond these view references.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskEpisodeItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final View actionDivider;

    @NonNull
    public final JpbCoreTaskItemTitleBinding coreTitleBar;

    @NonNull
    public final Barrier dividerBarrier;

    @NonNull
    public final EpisodeTaskActionView episodeActionView;

    @NonNull
    public final ShadowButton liveIcon;

    @NonNull
    public final ShadowButton statusButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView title;

    public JpbCoreTaskEpisodeItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull View actionDivider, @NonNull JpbCoreTaskItemTitleBinding coreTitleBar,
            @NonNull Barrier dividerBarrier, @NonNull EpisodeTaskActionView episodeActionView,
            @NonNull ShadowButton liveIcon, @NonNull ShadowButton statusButton,
            @NonNull TextView subtitle, @NonNull ImageView teacherAvatar, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.coreTitleBar = coreTitleBar;
        this.dividerBarrier = dividerBarrier;
        this.episodeActionView = episodeActionView;
        this.liveIcon = liveIcon;
        this.statusButton = statusButton;
        this.subtitle = subtitle;
        this.teacherAvatar = teacherAvatar;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        // Implements RootViewProvider by returning the root passed to the constructor; no lookup
        // happens here.
        return rootView;
    }

    @NonNull
    public static JpbCoreTaskEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-generated LayoutParams and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches afterwards, so the inflater returns
        // this layout's own root rather than the parent. A non-null parent still supplies
        // LayoutParams. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.jpb_core_task_episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskEpisodeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first missing view; later IDs are not checked.
        missingId: {
            id = R.id.action_divider;
            View actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = R.id.core_title_bar;
            View coreTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (coreTitleBar == null) {
                break missingId;
            }
            // Binding the included title here means a view missing inside it throws from
            // JpbCoreTaskItemTitleBinding.bind with that view's ID, before divider_barrier and the
            // IDs after it are checked.
            JpbCoreTaskItemTitleBinding binding = JpbCoreTaskItemTitleBinding.bind(coreTitleBar);

            id = R.id.divider_barrier;
            // Each cast assumes the layout declares the ID with a compatible class; a mismatch
            // throws ClassCastException instead of the missing-view error.
            Barrier dividerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (dividerBarrier == null) {
                break missingId;
            }

            id = R.id.episode_action_view;
            EpisodeTaskActionView episodeActionView =
                    (EpisodeTaskActionView) ViewBindings.findChildViewById(rootView, id);
            if (episodeActionView == null) {
                break missingId;
            }

            id = R.id.live_icon;
            ShadowButton liveIcon = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) {
                break missingId;
            }

            id = R.id.status_button;
            ShadowButton statusButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new JpbCoreTaskEpisodeItemBinding((ShadowConstraintLayout) rootView, actionDivider,
                    binding, dividerBarrier, episodeActionView, liveIcon, statusButton, subtitle,
                    teacherAvatar, title);
        }
        // Reached only through a break. getResourceName turns the int ID into package:type/entry
        // form, so a missing title gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
