/*
 * Wraps one inflated jpb_overall_data_detail_core_content_item layout and keeps typed references
 * to its root and seven child views, so callers need no findViewById lookups. The inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind finds each
 * child by id and passes the results to the constructor, which stores them in final fields.
 * Binding fails fast: the first child that cannot be found aborts it with a NullPointerException
 * naming that resource id, so a returned instance always has all eight references set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Meets RootViewProvider through getRoot, which returns exactly the root view that bind was given.
 */
public final class JpbOverallDataDetailCoreContentItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ShadowButton coreTaskLabel;

    @NonNull
    public final ShadowConstraintLayout progressBg;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ShadowView progressView;

    @NonNull
    public final TextView taskFinishCount;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskTypeName;

    /**
     * Only stores the references and does no lookup or checking; bind is the path that finds the
     * views and verifies they exist.
     */
    public JpbOverallDataDetailCoreContentItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ShadowButton coreTaskLabel, @NonNull ShadowConstraintLayout progressBg,
            @NonNull TextView progressText, @NonNull ShadowView progressView,
            @NonNull TextView taskFinishCount, @NonNull ImageView taskIcon,
            @NonNull TextView taskTypeName) {
        this.rootView = rootView;
        this.coreTaskLabel = coreTaskLabel;
        this.progressBg = progressBg;
        this.progressText = progressText;
        this.progressView = progressView;
        this.taskFinishCount = taskFinishCount;
        this.taskIcon = taskIcon;
        this.taskTypeName = taskTypeName;
    }

    /**
     * Narrows the return type to ShadowConstraintLayout, so callers get the concrete root without
     * a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent, so the root gets
     * no layout parameters from a container and is not attached anywhere.
     */
    @NonNull
    public static JpbOverallDataDetailCoreContentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallDataDetailCoreContentItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters suited to parent
        // while leaving attachment to the explicit addView below. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.jpb_overall_data_detail_core_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a required child still throws even
        // though its root is already in parent.
        return bind(root);
    }

    /**
     * Each lookup searches the views beneath rootView and casts the match to the field's type. A
     * view with the right id but another class raises ClassCastException, and so does a root that
     * is not a ShadowConstraintLayout, at the final cast.
     */
    @NonNull
    public static JpbOverallDataDetailCoreContentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Checks run in field order, so when several views are absent only the earliest is
        // reported. For example, if both progress_bg and task_icon are missing, the break happens
        // at progress_bg and task_icon is never looked up.
        missingId: {
            id = R.id.core_task_label;
            ShadowButton coreTaskLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskLabel == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            ShadowConstraintLayout progressBg = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ShadowView progressView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.task_finish_count;
            TextView taskFinishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskFinishCount == null) {
                break missingId;
            }

            id = R.id.task_icon;
            ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.task_type_name;
            TextView taskTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTypeName == null) {
                break missingId;
            }

            // Reaching this return means all seven lookups found a view.
            return new JpbOverallDataDetailCoreContentItemBinding((ShadowConstraintLayout) rootView,
                    coreTaskLabel, progressBg, progressText, progressView, taskFinishCount,
                    taskIcon, taskTypeName);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // message names the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
