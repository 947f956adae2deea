/*
 * Binds a keypoint list item layout, R.layout.home_keypoint_item_3, with a ConstraintLayout root,
 * to eight child views. inflate builds the tree and passes its root to bind. bind finds each child
 * by ID in a fixed order, casts it, and constructs the binding only when all are present. The
 * first missing ID is reported in a NullPointerException. The IDs carry a home_ prefix that the
 * field names drop; for example, capacityProgress comes from home_capacity_progress.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeKeypointItem3Binding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from R.id.home_capacity_progress. When searching the layout for this view, use the
     * ID, not the field name.
     */
    @NonNull
    public final DiscreteProgressBar capacityProgress;

    @NonNull
    public final TextView continuePractise;

    @NonNull
    public final ImageView keypointArrow;

    /**
     * Typed as ImageFilterView rather than ImageView, so the layout must declare that class under
     * home_keypoint_icon, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageFilterView keypointIcon;

    @NonNull
    public final TextView keypointTextDesc;

    @NonNull
    public final TextView keypointTitle;

    /**
     * A Space is bound from home_sub_pos like any other child, so removing it from the layout
     * makes bind throw even though it draws nothing.
     */
    @NonNull
    public final Space subPos;

    @NonNull
    public final TextView textAnswerCount;

    /**
     * Only stores references; unlike bind, it checks neither presence nor that the views share one
     * tree.
     */
    public HomeKeypointItem3Binding(@NonNull ConstraintLayout rootView,
            @NonNull DiscreteProgressBar capacityProgress, @NonNull TextView continuePractise,
            @NonNull ImageView keypointArrow, @NonNull ImageFilterView keypointIcon,
            @NonNull TextView keypointTextDesc, @NonNull TextView keypointTitle,
            @NonNull Space subPos, @NonNull TextView textAnswerCount) {
        this.root = rootView;
        this.capacityProgress = capacityProgress;
        this.continuePractise = continuePractise;
        this.keypointArrow = keypointArrow;
        this.keypointIcon = keypointIcon;
        this.keypointTextDesc = keypointTextDesc;
        this.keypointTitle = keypointTitle;
        this.subPos = subPos;
        this.textAnswerCount = textAnswerCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeKeypointItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeKeypointItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns this item's root rather than parent, which
        // is what bind needs. parent still supplies LayoutParams of its own type.
        View root = inflater.inflate(R.layout.home_keypoint_item_3, parent, false);
        // A non-null parent is required when attachToParent is true, since it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeKeypointItem3Binding bind(@NonNull View rootView) {
        // The first missing view leaves the block and its ID is reported.
        int id;
        // Lookups run from home_capacity_progress to home_text_answer_count. For example, if
        // home_keypoint_arrow and home_sub_pos are both missing, the arrow's ID is reported
        // because it is checked first.
        missingId: {
            id = R.id.home_capacity_progress;
            DiscreteProgressBar capacityProgress = (DiscreteProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (capacityProgress == null) {
                break missingId;
            }

            id = R.id.home_continue_practise;
            TextView continuePractise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continuePractise == null) {
                break missingId;
            }

            id = R.id.home_keypoint_arrow;
            ImageView keypointArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keypointArrow == null) {
                break missingId;
            }

            id = R.id.home_keypoint_icon;
            ImageFilterView keypointIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (keypointIcon == null) {
                break missingId;
            }

            id = R.id.home_keypoint_text_desc;
            TextView keypointTextDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keypointTextDesc == null) {
                break missingId;
            }

            id = R.id.home_keypoint_title;
            TextView keypointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keypointTitle == null) {
                break missingId;
            }

            id = R.id.home_sub_pos;
            // Cast to Space; a view of another class with this ID throws ClassCastException
            // instead of being reported missing.
            Space subPos = (Space) ViewBindings.findChildViewById(rootView, id);
            if (subPos == null) {
                break missingId;
            }

            id = R.id.home_text_answer_count;
            TextView textAnswerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAnswerCount == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; rootView must be a ConstraintLayout.
            return new HomeKeypointItem3Binding((ConstraintLayout) rootView, capacityProgress,
                    continuePractise, keypointArrow, keypointIcon, keypointTextDesc, keypointTitle,
                    subPos, textAnswerCount);
        }
        // The message uses the package:type/entry name that getResourceName returns for the
        // failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
