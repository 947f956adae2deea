/*
 * Gives typed access to the split_solution_member_video_buy_cover_view layout: a ConstraintLayout
 * root holding a cover image, a plain View named coverMask, a member flag icon, a tip text and a
 * buy button text. inflate builds the tree, and bind finds the five children by ID in order,
 * throwing for the first one that is missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoBuyCoverViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView coverBuyButton;

    @NonNull
    public final ImageView coverImage;

    /**
     * This is typed as a plain View, so bind takes the lookup result without a cast and any view
     * class in the layout is accepted.
     */
    @NonNull
    public final View coverMask;

    @NonNull
    public final ImageView coverMemberFlag;

    @NonNull
    public final TextView coverMemberTip;

    /**
     * This is the same object as root; bind casts rootView once and passes it for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public SplitSolutionMemberVideoBuyCoverViewBinding(@NonNull ConstraintLayout root, @NonNull TextView coverBuyButton, @NonNull ImageView coverImage, @NonNull View coverMask, @NonNull ImageView coverMemberFlag, @NonNull TextView coverMemberTip, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.coverBuyButton = coverBuyButton;
        this.coverImage = coverImage;
        this.coverMask = coverMask;
        this.coverMemberFlag = coverMemberFlag;
        this.coverMemberTip = coverMemberTip;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionMemberVideoBuyCoverViewBinding bind(@NonNull View rootView) {
        int id;
        // The order is buy button, image, mask, flag, tip, and id is set before each lookup. For
        // example, a layout lacking both cover_mask and cover_member_tip reports cover_mask.
        missingId: {
            id = R.id.cover_buy_button;
            TextView coverBuyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coverBuyButton == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.cover_mask;
            View coverMask = ViewBindings.findChildViewById(rootView, id);
            if (coverMask == null) {
                break missingId;
            }

            id = R.id.cover_member_flag;
            ImageView coverMemberFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverMemberFlag == null) {
                break missingId;
            }

            id = R.id.cover_member_tip;
            TextView coverMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coverMemberTip == null) {
                break missingId;
            }

            // The cast comes after all five lookups succeed, so a root of another type that also
            // lacks a child reports the missing ID instead of a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new SplitSolutionMemberVideoBuyCoverViewBinding((ConstraintLayout) rootView,
                    coverBuyButton, coverImage, coverMask, coverMemberFlag, coverMemberTip,
                    rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionMemberVideoBuyCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionMemberVideoBuyCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching happens through addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_member_video_buy_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
