/*
 * Wraps the jpb_task_title_item layout in an object whose final fields hold its root
 * ConstraintLayout, the date and week TextViews and an OfflineTaskFilterView. Both inflate
 * overloads create the view tree and then pass its root to bind, which looks up each child by ID
 * and either returns a filled binding or throws for the first ID it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jidiban.task.filter.OfflineTaskFilterView;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskTitleItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final OfflineTaskFilterView taskFilterView;

    @NonNull
    public final TextView weekText;

    public JpbTaskTitleItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView dateText,
            @NonNull OfflineTaskFilterView taskFilterView,
            @NonNull TextView weekText
    ) {
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.taskFilterView = taskFilterView;
        this.weekText = weekText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskTitleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately so that the root, not the parent, is what gets bound. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_task_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskTitleItemBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so a break out of this block names the missing view. Lookups
        // run date, task_filter_view, week; if date and week are both absent, only date is
        // reported.
        missingId: {
            id = R.id.date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.task_filter_view;
            OfflineTaskFilterView taskFilterView = (OfflineTaskFilterView) ViewBindings.findChildViewById(rootView, id);
            if (taskFilterView == null) {
                break missingId;
            }

            id = R.id.week;
            TextView weekText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekText == null) {
                break missingId;
            }

            return new JpbTaskTitleItemBinding((ConstraintLayout) rootView, dateText, taskFilterView, weekText);
        }
        // getResourceName turns the int ID into its package:id/entry form, so a missing week view
        // gives a message ending in ":id/week".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
