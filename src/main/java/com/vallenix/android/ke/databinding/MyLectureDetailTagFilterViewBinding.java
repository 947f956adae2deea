/*
 * Inflates the my_lecture_detail_tag_filter_view layout, or binds one that already exists, and
 * keeps typed references to its required child views in final fields. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by resource id in a fixed order and
 * constructs the binding only after every lookup succeeds. The constructor sets every field once
 * and nothing reassigns them. getRoot returns the top of the tree for the caller to place in a
 * window or parent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailTagFilterViewBinding implements RootViewProvider {
    /**
     * Top of the bound tree. bind passes rootView for both this field and rootLayout, so the two
     * refer to the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final ConstraintLayout resetAndConfirmContainer;

    /**
     * Not a separate child view: bind casts rootView itself to fill this field, so it is the same
     * ConstraintLayout as root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView shadeImage;

    /**
     * Stores each reference unchanged. bind supplies views that were all found in one tree.
     */
    public MyLectureDetailTagFilterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmButton, @NonNull LinearLayout filterContainer,
            @NonNull View maskView, @NonNull TextView resetButton,
            @NonNull ConstraintLayout resetAndConfirmContainer,
            @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
            @NonNull ImageView shadeImage) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.filterContainer = filterContainer;
        this.maskView = maskView;
        this.resetButton = resetButton;
        this.resetAndConfirmContainer = resetAndConfirmContainer;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.shadeImage = shadeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params. When attaching is requested, the addView below does it instead.
        View root = inflater.inflate(R.layout.my_lecture_detail_tag_filter_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagFilterViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break out of the block reports the first
        // required view that was not found.
        int id;
        // Any missing view breaks out of this labeled block to the throw below. Reaching the
        // return means all seven lookups matched.
        missingId: {
            id = R.id.confirm;
            // If a view with this id exists but is not a TextView, the cast throws
            // ClassCastException. Only a missing id takes the break path.
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.filter_container;
            LinearLayout filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView resetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.reset_and_confirm_container;
            ConstraintLayout resetAndConfirmContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (resetAndConfirmContainer == null) {
                break missingId;
            }

            // No lookup happens here and id keeps its last value. The cast fails only if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shade;
            ImageView shadeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shadeImage == null) {
                break missingId;
            }

            return new MyLectureDetailTagFilterViewBinding((ConstraintLayout) rootView, confirmButton,
                    filterContainer, maskView, resetButton, resetAndConfirmContainer, rootLayout,
                    scrollView, shadeImage);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if only
        // the scroll view lookup failed, the message ends with the name of the scroll_view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
