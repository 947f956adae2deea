/*
 * Gives typed access to the views of the vip_course_filter_label_view layout, whose root is a
 * FrameLayout. The layout holds a RecyclerView and an action container with confirm and reset
 * buttons. inflate creates the tree and calls bind. bind finds the four children by ID in a fixed
 * order and builds an immutable holder of those references. When any child is absent, bind throws
 * a NullPointerException naming the first missing ID and returns no partial binding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCourseFilterLabelViewBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * ShadowConstraintLayout found under R.id.action_container. The buttons are looked up from the
     * root, not from this container, so they are found wherever they sit in the tree.
     */
    @NonNull
    public final ShadowConstraintLayout actionContainer;

    /**
     * ShadowButton found under R.id.confirm.
     */
    @NonNull
    public final ShadowButton confirmButton;

    /**
     * Found under R.id.recycle_view; the field keeps that spelling.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * ShadowButton found under R.id.reset.
     */
    @NonNull
    public final ShadowButton resetButton;

    /**
     * Stores the views unchecked; non-null values are ensured only when the instance comes from
     * bind.
     */
    public VipCourseFilterLabelViewBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ShadowConstraintLayout actionContainer,
            @NonNull ShadowButton confirmButton,
            @NonNull RecyclerView recycleView,
            @NonNull ShadowButton resetButton) {
        this.rootLayout = rootLayout;
        this.actionContainer = actionContainer;
        this.confirmButton = confirmButton;
        this.recycleView = recycleView;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCourseFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root, so bind searches the right subtree.
        // Parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.vip_course_filter_label_view, parent, false);
        // If attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelViewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The order is action_container, confirm, recycle_view, reset. id is set before each
        // lookup, so a break carries the ID of the first one not found.
        missingId: {
            id = R.id.action_container;
            // A view under this ID that is not a ShadowConstraintLayout throws ClassCastException
            // here.
            ShadowConstraintLayout actionContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirmButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.reset;
            ShadowButton resetButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // Casting rootView requires a FrameLayout root; other root classes throw
            // ClassCastException.
            return new VipCourseFilterLabelViewBinding((FrameLayout) rootView, actionContainer,
                    confirmButton, recycleView, resetButton);
        }
        // Resolves the ID left in id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
