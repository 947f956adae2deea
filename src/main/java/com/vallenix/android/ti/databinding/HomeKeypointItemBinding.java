/*
 * Binds the keypoint list item layout R.layout.home_keypoint_item, with a ConstraintLayout root,
 * to eight child views. inflate builds the tree and calls bind. bind finds each child by an ID
 * with a home_ prefix that the field names drop, casts it, and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID. The IDs
 * and lookup order match HomeKeypointItem3Binding; the difference is that keypointIcon here is a
 * plain ImageView.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeKeypointItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from R.id.home_capacity_progress. The field name omits the home_ prefix, so search
     * the layout by the ID.
     */
    @NonNull
    public final DiscreteProgressBar capacityProgress;

    @NonNull
    public final TextView continuePractise;

    @NonNull
    public final ImageView keypointArrow;

    /**
     * A plain ImageView, so any ImageView subclass declared under home_keypoint_icon in this
     * layout passes the cast.
     */
    @NonNull
    public final ImageView keypointIcon;

    @NonNull
    public final TextView keypointTextDesc;

    @NonNull
    public final TextView keypointTitle;

    /**
     * Bound from home_sub_pos. Although a Space draws nothing, bind still requires it to be
     * present.
     */
    @NonNull
    public final Space subPos;

    @NonNull
    public final TextView textAnswerCount;

    /**
     * Stores the references as given; presence and same-tree checks happen only in bind.
     */
    public HomeKeypointItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull DiscreteProgressBar capacityProgress, @NonNull TextView continuePractise,
            @NonNull ImageView keypointArrow, @NonNull ImageView keypointIcon,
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
    public static HomeKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this item's root instead of parent, so bind
        // searches the item. parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.home_keypoint_item, parent, false);
        // attachToParent true needs a non-null parent, which is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeKeypointItemBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and its ID is reported.
        int id;
        // Children are checked in declaration order. For example, if home_continue_practise and
        // home_text_answer_count are both absent, home_continue_practise is named and the later
        // lookups never run.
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
            // A view with this ID that is not an ImageView throws ClassCastException here rather
            // than being reported as missing.
            ImageView keypointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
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
            Space subPos = (Space) ViewBindings.findChildViewById(rootView, id);
            if (subPos == null) {
                break missingId;
            }

            id = R.id.home_text_answer_count;
            TextView textAnswerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAnswerCount == null) {
                break missingId;
            }

            // Runs only once every lookup has succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException on this cast.
            return new HomeKeypointItemBinding((ConstraintLayout) rootView, capacityProgress,
                    continuePractise, keypointArrow, keypointIcon, keypointTextDesc, keypointTitle,
                    subPos, textAnswerCount);
        }
        // getResourceName gives the package:type/entry form used in the message, and throws
        // Resources.NotFoundException for an ID unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
