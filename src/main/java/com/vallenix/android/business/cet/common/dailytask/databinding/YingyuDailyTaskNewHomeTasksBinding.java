/*
 * Gives typed access to the two task sections of the home tasks layout. One is an attached-tasks
 * container with its title, and the other is a main tasks container with a title, a subtitle and a
 * title background. bind resolves the six children in declaration order and stops at the first one
 * absent, throwing with its resource name. Both inflate overloads inflate detached, optionally
 * attach, then call bind. The object only holds references and does no work after construction.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskNewHomeTasksBinding implements RootViewProvider {

    /**
     * The layout's root, returned by getRoot; bind fills it with the same view it searched.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout attachTasksLayout;
    @NonNull
    public final TextView attachTasksTitle;
    @NonNull
    public final LinearLayout tasksLayout;
    @NonNull
    public final TextView tasksTitle;
    @NonNull
    public final ImageView tasksTitleBg;
    @NonNull
    public final TextView tasksSubtitle;

    public YingyuDailyTaskNewHomeTasksBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout attachTasksLayout, @NonNull TextView attachTasksTitle,
            @NonNull LinearLayout tasksLayout, @NonNull TextView tasksTitle,
            @NonNull ImageView tasksTitleBg, @NonNull TextView tasksSubtitle) {
        this.rootLayout = rootLayout;
        this.attachTasksLayout = attachTasksLayout;
        this.attachTasksTitle = attachTasksTitle;
        this.tasksLayout = tasksLayout;
        this.tasksTitle = tasksTitle;
        this.tasksTitleBg = tasksTitleBg;
        this.tasksSubtitle = tasksSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailyTaskNewHomeTasksBinding bind(@NonNull View view) {
        // Overwritten before each lookup, so when the label block is left by break it still holds
        // the failing ID. If tasksTitle is missing, for example, the message names tasksTitle and
        // the last two lookups never run.
        int id;
        missingId: {
            id = R.id.attach_tasks_layout;
            LinearLayout attachTasksLayout = ViewBindings.findChildViewById(view, id);
            if (attachTasksLayout == null) {
                break missingId;
            }

            id = R.id.attach_tasks_title;
            TextView attachTasksTitle = ViewBindings.findChildViewById(view, id);
            if (attachTasksTitle == null) {
                break missingId;
            }

            id = R.id.tasksLayout;
            LinearLayout tasksLayout = ViewBindings.findChildViewById(view, id);
            if (tasksLayout == null) {
                break missingId;
            }

            id = R.id.tasksTitle;
            TextView tasksTitle = ViewBindings.findChildViewById(view, id);
            if (tasksTitle == null) {
                break missingId;
            }

            id = R.id.tasksTitleBg;
            ImageView tasksTitleBg = ViewBindings.findChildViewById(view, id);
            if (tasksTitleBg == null) {
                break missingId;
            }

            id = R.id.tasksSubtitle;
            TextView tasksSubtitle = ViewBindings.findChildViewById(view, id);
            if (tasksSubtitle == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A non-ConstraintLayout root
            // with all children present throws ClassCastException here.
            return new YingyuDailyTaskNewHomeTasksBinding((ConstraintLayout) view, attachTasksLayout,
                    attachTasksTitle, tasksLayout, tasksTitle, tasksTitleBg, tasksSubtitle);
        }
        // Reachable only via break, since the block otherwise returns.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailyTaskNewHomeTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), which gives a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailyTaskNewHomeTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null because addView is invoked on it
        // below.
        View root = inflater.inflate(R.layout.yingyu_daily_task_new_home_tasks, parent, false);
        // Attaching here instead of through the inflater keeps bind's input the inflated layout
        // root itself, not the parent that the inflater would return when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
