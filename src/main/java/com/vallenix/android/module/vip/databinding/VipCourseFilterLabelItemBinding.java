/*
 * Gives typed access to the views of the vip_course_filter_label_item layout: a FilterGroup plus
 * "more" and title texts inside a ConstraintLayout root. inflate produces the view tree and hands
 * its root to bind. bind resolves the three children by ID, throwing a NullPointerException for
 * the first one absent, and wraps them in a new instance with final fields.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.memberlive.filter.FilterGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCourseFilterLabelItemBinding implements RootViewProvider {

    /**
     * The root view given to bind; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.filter_group. It must be a FilterGroup, or the cast in bind throws.
     */
    @NonNull
    public final FilterGroup filterGroup;

    /**
     * Found under R.id.more.
     */
    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the views as given; only bind checks for null.
     */
    public VipCourseFilterLabelItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FilterGroup filterGroup,
            @NonNull TextView moreText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.filterGroup = filterGroup;
        this.moreText = moreText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCourseFilterLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.vip_course_filter_label_item, parent, false);
        // A null parent with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Checks run in the order filter_group, more, title. id is updated before each lookup, so
        // after a break it names the first missing view.
        missingId: {
            id = R.id.filter_group;
            FilterGroup filterGroup = (FilterGroup) ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.more;
            TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new VipCourseFilterLabelItemBinding((ConstraintLayout) rootView, filterGroup,
                    moreText, titleText);
        }
        // The ID left in id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
