/*
 * Holds typed references to the views of the jpb_home_fragment_today_title layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds eleven required children by id
 * under the root and casts each one to its declared type. It then passes them, with the root, to
 * the constructor. The first missing id stops the build with a NullPointerException that names it,
 * so every final field is non-null once the object exists.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentTodayTitleBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so bind takes it without a cast and any view type in the layout fits.
     */
    @NonNull
    public final View actionDivider;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references rather than
     * drawing anything of its own.
     */
    @NonNull
    public final Group actionViews;

    @NonNull
    public final TextView dayTaskStatusFinished;

    @NonNull
    public final TextView dayTaskStatusTotal;

    @NonNull
    public final TextView todayFilter;

    @NonNull
    public final ImageView todayFilterIcon;

    @NonNull
    public final ShadowButton todayTaskEmpty;

    @NonNull
    public final ShadowLinearLayout todayTaskStatus;

    @NonNull
    public final TextView todayTimetable;

    @NonNull
    public final ImageView todayTimetableIcon;

    @NonNull
    public final TextView todayTitle;

    /**
     * Stores its arguments without checks. Only bind guarantees they are non-null and come from
     * one inflated tree.
     */
    public JpbHomeFragmentTodayTitleBinding(@NonNull ConstraintLayout root,
            @NonNull View actionDivider, @NonNull Group actionViews,
            @NonNull TextView dayTaskStatusFinished, @NonNull TextView dayTaskStatusTotal,
            @NonNull TextView todayFilter, @NonNull ImageView todayFilterIcon,
            @NonNull ShadowButton todayTaskEmpty, @NonNull ShadowLinearLayout todayTaskStatus,
            @NonNull TextView todayTimetable, @NonNull ImageView todayTimetableIcon,
            @NonNull TextView todayTitle) {
        this.root = root;
        this.actionDivider = actionDivider;
        this.actionViews = actionViews;
        this.dayTaskStatusFinished = dayTaskStatusFinished;
        this.dayTaskStatusTotal = dayTaskStatusTotal;
        this.todayFilter = todayFilter;
        this.todayFilterIcon = todayFilterIcon;
        this.todayTaskEmpty = todayTaskEmpty;
        this.todayTaskStatus = todayTaskStatus;
        this.todayTimetable = todayTimetable;
        this.todayTimetableIcon = todayTimetableIcon;
        this.todayTitle = todayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from one and is not attached.
     * The caller must add it before it is displayed.
     */
    @NonNull
    public static JpbHomeFragmentTodayTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeFragmentTodayTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater. parent only supplies LayoutParams,
        // and the attach is done in the next step so that root stays the layout's own root.
        View root = inflater.inflate(R.layout.jpb_home_fragment_today_title, parent, false);
        // If attachToParent is true and parent is null, addView is called on null and throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must come from this layout and be a ConstraintLayout, because the return casts it.
     * A different root type throws ClassCastException.
     */
    @NonNull
    public static JpbHomeFragmentTodayTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report the exact id that was not found.
        int id;
        // A failed lookup breaks out of this block to the throw below. Lookups run in a fixed
        // order, so if today_filter and today_title are both absent, only today_filter is
        // reported.
        missingId: {
            id = R.id.action_divider;
            // No cast is needed because the field is a plain View.
            View actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = R.id.action_views;
            Group actionViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (actionViews == null) {
                break missingId;
            }

            id = R.id.day_task_status_finished;
            TextView dayTaskStatusFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTaskStatusFinished == null) {
                break missingId;
            }

            id = R.id.day_task_status_total;
            TextView dayTaskStatusTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTaskStatusTotal == null) {
                break missingId;
            }

            id = R.id.today_filter;
            TextView todayFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayFilter == null) {
                break missingId;
            }

            id = R.id.today_filter_icon;
            ImageView todayFilterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (todayFilterIcon == null) {
                break missingId;
            }

            id = R.id.today_task_empty;
            ShadowButton todayTaskEmpty = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (todayTaskEmpty == null) {
                break missingId;
            }

            id = R.id.today_task_status;
            ShadowLinearLayout todayTaskStatus = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (todayTaskStatus == null) {
                break missingId;
            }

            id = R.id.today_timetable;
            TextView todayTimetable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayTimetable == null) {
                break missingId;
            }

            id = R.id.today_timetable_icon;
            ImageView todayTimetableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (todayTimetableIcon == null) {
                break missingId;
            }

            id = R.id.today_title;
            TextView todayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayTitle == null) {
                break missingId;
            }

            return new JpbHomeFragmentTodayTitleBinding((ConstraintLayout) rootView, actionDivider,
                    actionViews, dayTaskStatusFinished, dayTaskStatusTotal, todayFilter,
                    todayFilterIcon, todayTaskEmpty, todayTaskStatus, todayTimetable,
                    todayTimetableIcon, todayTitle);
        }
        // Resolves the numeric id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
