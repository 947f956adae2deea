/*
 * Binds the split_question_capacity_list_item layout, a ConstraintLayout holding a Flow helper,
 * two CapacityProgress views, an arrow ImageView and a title TextView. The inflate overloads
 * inflate the layout unattached, attach it to a parent on request, and then call bind. bind looks
 * up the five children in a fixed order and throws on the first missing one, so a binding it
 * returns has all of them set.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.report.CapacityProgress;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionCapacityListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Flow helper; it is still a View in the tree, so it is found by id like
     * the others.
     */
    @NonNull
    public final Flow capacityFlow;

    /**
     * capacityNew and capacityOld share the CapacityProgress type and differ only by id,
     * capacity_new and capacity_old, so swapping those ids in the layout swaps which field each
     * view lands in.
     */
    @NonNull
    public final CapacityProgress capacityNew;

    @NonNull
    public final CapacityProgress capacityOld;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView textTitle;

    public SplitQuestionCapacityListItemBinding(@NonNull ConstraintLayout root,
            @NonNull Flow capacityFlow, @NonNull CapacityProgress capacityNew,
            @NonNull CapacityProgress capacityOld, @NonNull ImageView imageArrow,
            @NonNull TextView textTitle) {
        this.root = root;
        this.capacityFlow = capacityFlow;
        this.capacityNew = capacityNew;
        this.capacityOld = capacityOld;
        this.imageArrow = imageArrow;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionCapacityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionCapacityListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout parameters but never attaches; addView below does
        // that and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_capacity_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionCapacityListItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // Order of lookups: capacity_flow, capacity_new, capacity_old, image_arrow,
            // text_title. With capacity_old and text_title both missing, the message names
            // capacity_old.
            id = R.id.capacity_flow;
            Flow capacityFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (capacityFlow == null) {
                break missingId;
            }

            id = R.id.capacity_new;
            // A view with this id that is not a CapacityProgress fails with ClassCastException
            // instead of the missing-view message.
            CapacityProgress capacityNew = (CapacityProgress) ViewBindings.findChildViewById(rootView, id);
            if (capacityNew == null) {
                break missingId;
            }

            id = R.id.capacity_old;
            CapacityProgress capacityOld = (CapacityProgress) ViewBindings.findChildViewById(rootView, id);
            if (capacityOld == null) {
                break missingId;
            }

            id = R.id.image_arrow;
            ImageView imageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found.
            return new SplitQuestionCapacityListItemBinding((ConstraintLayout) rootView,
                    capacityFlow, capacityNew, capacityOld, imageArrow, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
