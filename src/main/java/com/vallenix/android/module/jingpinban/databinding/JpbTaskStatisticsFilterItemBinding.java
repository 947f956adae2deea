/*
 * Wraps a statistics filter row: a LinearLayout root holding an icon image, a task filter view and
 * a title text. Both inflate overloads end in bind. bind looks up the three children in a fixed
 * order, stops at the first missing one with a NullPointerException naming it, and casts the root
 * to LinearLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.filter.TaskFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsFilterItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.label, an id the sign layout also uses for a TextView. Here the cast expects
     * an ImageView, so binding the sign layout with this class fails with ClassCastException.
     */
    @NonNull
    public final ImageView label;

    @NonNull
    public final TaskFilterView taskFilterView;

    @NonNull
    public final TextView title;

    public JpbTaskStatisticsFilterItemBinding(@NonNull LinearLayout root,
            @NonNull ImageView label, @NonNull TaskFilterView taskFilterView,
            @NonNull TextView title) {
        this.root = root;
        this.label = label;
        this.taskFilterView = taskFilterView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach: the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_statistics_filter_item, parent, false);
        // With attachToParent true the caller must pass a parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsFilterItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id naming the absent
        // child, for example task_filter_view if only the filter view is missing.
        missingId: {
            id = R.id.label;
            ImageView label = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.task_filter_view;
            TaskFilterView taskFilterView = (TaskFilterView) ViewBindings.findChildViewById(rootView, id);
            if (taskFilterView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new JpbTaskStatisticsFilterItemBinding((LinearLayout) rootView, label,
                    taskFilterView, title);
        }
        // Resolves the failing id to its resource name for the message. The exception type is
        // NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
