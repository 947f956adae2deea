/*
 * Binds the moment_calendar_data_item layout: a ShadowConstraintLayout root with five TextViews
 * and one plain View. bind fetches the six children in a fixed order: course, date, enroll_status,
 * region, region_space, title. It stops at the first one that is missing, and the exception it
 * throws names that ID. The inflate methods produce the tree from the layout and return bind's
 * result, so callers either get every field set or an exception.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCalendarDataItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView course;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView enrollStatus;

    @NonNull
    public final TextView region;

    /**
     * Typed as View, not as a widget class, so any view type with this ID is accepted.
     */
    @NonNull
    public final View regionSpace;

    @NonNull
    public final TextView title;

    public MomentCalendarDataItemBinding(@NonNull ShadowConstraintLayout root, @NonNull TextView course,
            @NonNull TextView date, @NonNull TextView enrollStatus, @NonNull TextView region,
            @NonNull View regionSpace, @NonNull TextView title) {
        this.root = root;
        this.course = course;
        this.date = date;
        this.enrollStatus = enrollStatus;
        this.region = region;
        this.regionSpace = regionSpace;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentCalendarDataItemBinding bind(@NonNull View rootView) {
        // Carries the ID of the lookup in progress. For example, if region and title are both
        // missing, the message names region, because region is looked up earlier.
        int id;
        missingId: {
            id = R.id.course;
            // findChildViewById searches only the children of rootView, so an ID placed on the
            // root itself is never found.
            TextView course = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (course == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            TextView enrollStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.region;
            TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = R.id.region_space;
            // No cast here, so this lookup cannot throw ClassCastException. It can only fail by
            // returning null.
            View regionSpace = ViewBindings.findChildViewById(rootView, id);
            if (regionSpace == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the view is a
            // ShadowConstraintLayout.
            return new MomentCalendarDataItemBinding((ShadowConstraintLayout) rootView, course, date,
                    enrollStatus, region, regionSpace, title);
        }
        // Reached only after a break. The name is looked up from the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCalendarDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCalendarDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching turned off, then adds the view by hand when attachToParent is
        // set. parent must then be non-null.
        View root = inflater.inflate(R.layout.moment_calendar_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
