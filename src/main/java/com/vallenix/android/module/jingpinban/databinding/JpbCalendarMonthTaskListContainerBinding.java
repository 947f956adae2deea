/*
 * Binds the jpb_calendar_month_task_list_container layout. Its ConstraintLayout root holds two
 * Space views, two TextViews, a RecyclerView and an ImageView. bind resolves each child by id in a
 * fixed sequence and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself fills two fields, rootLayout
 * and monthTaskListTitle, so both always refer to the same object after bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarMonthTaskListContainerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final TextView monthEmptyView;

    @NonNull
    public final RecyclerView monthTaskList;

    /**
     * After bind, this is the same object as rootLayout, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout monthTaskListTitle;

    /**
     * Filled by the lookup under the month_task_list_title id, which must resolve to a TextView
     * below the root.
     */
    @NonNull
    public final TextView monthTaskListTitleText;

    @NonNull
    public final ImageView monthTaskListTitleIcon;

    @NonNull
    public final Space rightSpace;

    /**
     * bind passes the root in both the first and the fifth position. Direct callers may pass
     * different objects, and nothing here checks for null.
     */
    public JpbCalendarMonthTaskListContainerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Space leftSpace,
            @NonNull TextView monthEmptyView,
            @NonNull RecyclerView monthTaskList,
            @NonNull ConstraintLayout monthTaskListTitle,
            @NonNull TextView monthTaskListTitleText,
            @NonNull ImageView monthTaskListTitleIcon,
            @NonNull Space rightSpace) {
        this.rootLayout = rootLayout;
        this.leftSpace = leftSpace;
        this.monthEmptyView = monthEmptyView;
        this.monthTaskList = monthTaskList;
        this.monthTaskListTitle = monthTaskListTitle;
        this.monthTaskListTitleText = monthTaskListTitleText;
        this.monthTaskListTitleIcon = monthTaskListTitleIcon;
        this.rightSpace = rightSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCalendarMonthTaskListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCalendarMonthTaskListContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Attaching is done by the
        // addView below, which fails with a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_calendar_month_task_list_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCalendarMonthTaskListContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run leftSpace, month_empty_view, month_task_list, month_task_list_title,
            // month_task_list_title_icon, rightSpace. The first null breaks out with id set to
            // that view's id, so a layout missing both spaces reports leftSpace.
            id = R.id.leftSpace;
            Space leftSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.month_empty_view;
            TextView monthEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthEmptyView == null) {
                break missingId;
            }

            id = R.id.month_task_list;
            RecyclerView monthTaskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (monthTaskList == null) {
                break missingId;
            }

            // The root layout is itself exposed as a second field.
            ConstraintLayout monthTaskListTitle = (ConstraintLayout) rootView;

            // This lookup runs after the root was assigned to monthTaskListTitle. A
            // month_task_list_title name in an error message therefore refers to the missing
            // TextView child, not the root.
            id = R.id.month_task_list_title;
            TextView monthTaskListTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthTaskListTitleText == null) {
                break missingId;
            }

            id = R.id.month_task_list_title_icon;
            ImageView monthTaskListTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (monthTaskListTitleIcon == null) {
                break missingId;
            }

            id = R.id.rightSpace;
            Space rightSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            return new JpbCalendarMonthTaskListContainerBinding((ConstraintLayout) rootView, leftSpace,
                    monthEmptyView, monthTaskList, monthTaskListTitle, monthTaskListTitleText,
                    monthTaskListTitleIcon, rightSpace);
        }
        // id still holds the value from the failed lookup, which is turned into a resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
