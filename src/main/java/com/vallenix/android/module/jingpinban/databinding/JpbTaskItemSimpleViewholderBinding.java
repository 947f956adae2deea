/*
 * Wraps a shadow-styled row whose four children are a status text, a ShadowButton and two more
 * TextViews. inflate produces the row and passes the root to bind. bind resolves each child by id,
 * casts it, and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding always
 * refers to the same views it was built with.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskItemSimpleViewholderBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final TextView statusString;
    @NonNull
    public final ShadowButton taskCoreIcon;
    @NonNull
    public final TextView taskSubtitle;
    @NonNull
    public final TextView taskTitle;

    /**
     * Stores the arguments without validation; only bind checks that each child was found.
     */
    public JpbTaskItemSimpleViewholderBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout,
            @NonNull TextView statusString, @NonNull ShadowButton shadowButton, @NonNull TextView taskSubtitle,
            @NonNull TextView taskTitle) {
        this.rootView = shadowConstraintLayout;
        this.statusString = statusString;
        this.taskCoreIcon = shadowButton;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
    }

    @NonNull
    public static JpbTaskItemSimpleViewholderBinding bind(@NonNull View view) {
        // Ids are checked in the order status_string, task_core_icon, task_subtitle, task_title.
        // For example, with the first two present and task_subtitle missing, id becomes
        // R.id.task_subtitle and task_title is never looked up.
        int id = R.id.status_string;
        TextView statusString = (TextView) ViewBindings.findChildViewById(view, id);
        if (statusString != null) {
            int taskCoreIconId = R.id.task_core_icon;
            // A child with this id but not a ShadowButton fails the cast with ClassCastException
            // instead of the missing-view error.
            ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, taskCoreIconId);
            if (shadowButton != null) {
                int taskSubtitleId = R.id.task_subtitle;
                TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(view, taskSubtitleId);
                if (taskSubtitle != null) {
                    int taskTitleId = R.id.task_title;
                    TextView taskTitle = (TextView) ViewBindings.findChildViewById(view, taskTitleId);
                    if (taskTitle != null) {
                        return new JpbTaskItemSimpleViewholderBinding(
                                (ShadowConstraintLayout) view, statusString, shadowButton, taskSubtitle,
                                taskTitle);
                    }
                    id = taskTitleId;
                } else {
                    id = taskSubtitleId;
                }
            } else {
                id = taskCoreIconId;
            }
        }
        // The message uses the full resource name from getResources, so it identifies the view as
        // "package:id/name" rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskItemSimpleViewholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskItemSimpleViewholderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attach set to false yields LayoutParams for that
        // parent. addView then attaches the row only if asked, which needs viewGroup to be
        // non-null.
        View root = layoutInflater.inflate(R.layout.jpb_task_item_simple_viewholder, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
