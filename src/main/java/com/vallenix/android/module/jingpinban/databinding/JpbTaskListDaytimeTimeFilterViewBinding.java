/*
 * Binds a FrameLayout holding a daytime TextView and a TaskFilterView. bind finds both by id,
 * casts them, and returns an instance only when both exist. The task list screen binding calls
 * this bind on its filter_container child, and the inflate overloads call it on a freshly inflated
 * root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.filter.TaskFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskListDaytimeTimeFilterViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView daytime;
    @NonNull
    public final TaskFilterView filterView;

    /**
     * Stores the two children and root unchecked; bind is the path that ensures they exist.
     */
    public JpbTaskListDaytimeTimeFilterViewBinding(@NonNull FrameLayout frameLayout,
            @NonNull TextView textView, @NonNull TaskFilterView taskFilterView) {
        this.rootView = frameLayout;
        this.daytime = textView;
        this.filterView = taskFilterView;
    }

    @NonNull
    public static JpbTaskListDaytimeTimeFilterViewBinding bind(@NonNull View view) {
        // daytime is checked first, then filter_view. If daytime exists but filter_view does not,
        // id becomes R.id.filter_view and the message ends in ":id/filter_view". If daytime is
        // missing, id keeps R.id.daytime.
        int id = R.id.daytime;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int filterViewId = R.id.filter_view;
            TaskFilterView taskFilterView = (TaskFilterView) ViewBindings.findChildViewById(view,
                    filterViewId);
            if (taskFilterView != null) {
                // The root must be a FrameLayout, so a filter_container include with another root
                // type fails here with ClassCastException.
                return new JpbTaskListDaytimeTimeFilterViewBinding((FrameLayout) view, textView,
                        taskFilterView);
            }
            id = filterViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskListDaytimeTimeFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskListDaytimeTimeFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching it keeps suitable LayoutParams. addView
        // attaches it afterwards only when requested, which requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_task_list_daytime_time_filter_view,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
