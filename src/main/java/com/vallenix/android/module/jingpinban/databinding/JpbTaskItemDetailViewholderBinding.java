/*
 * Holds the views of the jpb_task_item_detail_viewholder layout under a ShadowConstraintLayout
 * root: title and subtitle texts, status, core and live buttons, a master-teacher text with its
 * divider, and an EpisodeTaskActionView with its divider. inflate creates the tree and passes it
 * to bind. bind looks up eleven children by ID, casts each to its declared type and throws at the
 * first one absent. Two ConstraintLayout Group fields set visibility for whatever views each of
 * them references.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the constructor, so one binding serves one inflated item view
 * for as long as it is kept.
 */
public final class JpbTaskItemDetailViewholderBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * Typed as a plain View, so bind performs no cast for it and a view of any class with this ID
     * is accepted.
     */
    @NonNull
    public final View episodeActionDivider;

    /**
     * A view class from this module. A view with this ID but a different class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final EpisodeTaskActionView episodeTaskAction;

    /**
     * Visibility set on this Group is applied to every view it references when the layout updates,
     * so setting those views' visibility one by one can be overridden by the Group.
     */
    @NonNull
    public final Group episodeTaskActionViews;

    @NonNull
    public final ShadowButton statusButton;

    @NonNull
    public final ShadowButton taskCoreIcon;

    @NonNull
    public final ShadowButton taskLiveIcon;

    @NonNull
    public final TextView taskMasterTeacher;

    /**
     * Like episodeActionDivider, kept as a plain View, so any view class with this ID is accepted
     * without a cast.
     */
    @NonNull
    public final View taskMasterTeacherDivider;

    /**
     * Second Group. Its visibility is pushed onto the views it references, in the same way as
     * episodeTaskActionViews.
     */
    @NonNull
    public final Group taskMasterTeacherViews;

    @NonNull
    public final TextView taskSubtitle;

    @NonNull
    public final TextView taskTitle;

    /**
     * Stores references only. bind is the path that checks every view exists, so direct callers
     * must pass views that belong under root.
     */
    public JpbTaskItemDetailViewholderBinding(@NonNull ShadowConstraintLayout root,
            @NonNull View episodeActionDivider, @NonNull EpisodeTaskActionView episodeTaskAction,
            @NonNull Group episodeTaskActionViews, @NonNull ShadowButton statusButton,
            @NonNull ShadowButton taskCoreIcon, @NonNull ShadowButton taskLiveIcon,
            @NonNull TextView taskMasterTeacher, @NonNull View taskMasterTeacherDivider,
            @NonNull Group taskMasterTeacherViews, @NonNull TextView taskSubtitle,
            @NonNull TextView taskTitle) {
        this.root = root;
        this.episodeActionDivider = episodeActionDivider;
        this.episodeTaskAction = episodeTaskAction;
        this.episodeTaskActionViews = episodeTaskActionViews;
        this.statusButton = statusButton;
        this.taskCoreIcon = taskCoreIcon;
        this.taskLiveIcon = taskLiveIcon;
        this.taskMasterTeacher = taskMasterTeacher;
        this.taskMasterTeacherDivider = taskMasterTeacherDivider;
        this.taskMasterTeacherViews = taskMasterTeacherViews;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
    }

    /**
     * Returns root with its concrete ShadowConstraintLayout type, so callers can use that class's
     * methods without a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching: the root's LayoutParams stay unset until an adapter or container
     * adds it.
     */
    @NonNull
    public static JpbTaskItemDetailViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so that parent only supplies LayoutParams, then attaches by hand.
     * attachToParent true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static JpbTaskItemDetailViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_item_detail_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in a fixed order: dividers and episode action views first, then the status and
     * icon buttons, the teacher views, the subtitle and the title. If both status_button and
     * task_title were absent, the message would name status_button, because the block breaks at
     * the first null.
     */
    @NonNull
    public static JpbTaskItemDetailViewholderBinding bind(@NonNull View rootView) {

        // Assigned before every search, so after a break it holds exactly the ID that returned
        // null.
        int id;
        missingId: {
            id = R.id.episode_action_divider;
            View episodeActionDivider = ViewBindings.findChildViewById(rootView, id);
            if (episodeActionDivider == null) {
                break missingId;
            }

            id = R.id.episode_task_action;
            EpisodeTaskActionView episodeTaskAction = (EpisodeTaskActionView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTaskAction == null) {
                break missingId;
            }

            id = R.id.episode_task_action_views;
            Group episodeTaskActionViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (episodeTaskActionViews == null) {
                break missingId;
            }

            id = R.id.status_button;
            ShadowButton statusButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.task_core_icon;
            ShadowButton taskCoreIcon = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (taskCoreIcon == null) {
                break missingId;
            }

            id = R.id.task_live_icon;
            ShadowButton taskLiveIcon = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (taskLiveIcon == null) {
                break missingId;
            }

            id = R.id.task_master_teacher;
            TextView taskMasterTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskMasterTeacher == null) {
                break missingId;
            }

            id = R.id.task_master_teacher_divider;
            View taskMasterTeacherDivider = ViewBindings.findChildViewById(rootView, id);
            if (taskMasterTeacherDivider == null) {
                break missingId;
            }

            id = R.id.task_master_teacher_views;
            Group taskMasterTeacherViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (taskMasterTeacherViews == null) {
                break missingId;
            }

            id = R.id.task_subtitle;
            TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskSubtitle == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            // rootView is cast to ShadowConstraintLayout only after all eleven children are found.
            // Any other root type raises ClassCastException here.
            return new JpbTaskItemDetailViewholderBinding((ShadowConstraintLayout) rootView,
                    episodeActionDivider, episodeTaskAction, episodeTaskActionViews, statusButton,
                    taskCoreIcon, taskLiveIcon, taskMasterTeacher, taskMasterTeacherDivider,
                    taskMasterTeacherViews, taskSubtitle, taskTitle);
        }
        // The resource name of the failed ID replaces the raw integer in the message, which tells
        // the reader which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never holds a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
