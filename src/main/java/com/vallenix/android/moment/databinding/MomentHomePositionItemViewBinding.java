/*
 * Holds typed references to the views of the moment_home_position_item_view layout: a
 * ShadowConstraintLayout root and fourteen children, namely seven TextViews, two ImageViews, a
 * ConstraintLayout, two Space views, a RatingBar and a ZhaoKaoRegionExtraView. inflate builds the
 * tree from that layout and hands the root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the fourteen children one at a time in alphabetical field order and
 * stops at the first missing one. Callers therefore get either a binding with every reference set
 * or an exception naming one absent ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaoKaoRegionExtraView;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomePositionItemViewBinding implements RootViewProvider {

    /**
     * The same object that was passed to bind, cast to ShadowConstraintLayout; getRoot returns it
     * with that type.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView enrollStatus;

    @NonNull
    public final TextView favoriteNum;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final ConstraintLayout jobContainer;

    /**
     * Space views draw nothing, but bind still requires them to be present, just like every other
     * child.
     */
    @NonNull
    public final Space leftLineAnchor;

    @NonNull
    public final RatingBar matchRatingBar;

    @NonNull
    public final TextView matchTitle;

    @NonNull
    public final TextView positionCompany;

    @NonNull
    public final ImageView positionEditSelect;

    @NonNull
    public final TextView positionName;

    @NonNull
    public final TextView recruitNum;

    @NonNull
    public final ZhaoKaoRegionExtraView regionExtraView;

    @NonNull
    public final Space rightLineAnchor;

    /**
     * The arguments follow the same order as bind's lookups, with root first; the constructor
     * assigns them unchecked, so code that calls it directly must supply non-null views itself.
     */
    public MomentHomePositionItemViewBinding(@NonNull ShadowConstraintLayout root, @NonNull TextView date, @NonNull TextView enrollStatus, @NonNull TextView favoriteNum, @NonNull ImageView feedback, @NonNull ConstraintLayout jobContainer, @NonNull Space leftLineAnchor, @NonNull RatingBar matchRatingBar, @NonNull TextView matchTitle, @NonNull TextView positionCompany, @NonNull ImageView positionEditSelect, @NonNull TextView positionName, @NonNull TextView recruitNum, @NonNull ZhaoKaoRegionExtraView regionExtraView, @NonNull Space rightLineAnchor) {
        this.root = root;
        this.date = date;
        this.enrollStatus = enrollStatus;
        this.favoriteNum = favoriteNum;
        this.feedback = feedback;
        this.jobContainer = jobContainer;
        this.leftLineAnchor = leftLineAnchor;
        this.matchRatingBar = matchRatingBar;
        this.matchTitle = matchTitle;
        this.positionCompany = positionCompany;
        this.positionEditSelect = positionEditSelect;
        this.positionName = positionName;
        this.recruitNum = recruitNum;
        this.regionExtraView = regionExtraView;
        this.rightLineAnchor = rightLineAnchor;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentHomePositionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomePositionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the layout's root rather than
        // parent; with attachToParent true the root is added afterwards but before bind runs, so
        // if bind throws, the view is already in parent.
        View root = inflater.inflate(R.layout.moment_home_position_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomePositionItemViewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each step stores the ID in id before looking it up, so whichever check breaks leaves
            // that ID for the error message; for example, if only recruit_num is missing, the
            // eleven lookups before it succeed and the message names recruit_num.
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            TextView enrollStatus = ViewBindings.findChildViewById(rootView, id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.favorite_num;
            TextView favoriteNum = ViewBindings.findChildViewById(rootView, id);
            if (favoriteNum == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.job_container;
            ConstraintLayout jobContainer = ViewBindings.findChildViewById(rootView, id);
            if (jobContainer == null) {
                break missingId;
            }

            id = R.id.left_line_anchor;
            Space leftLineAnchor = ViewBindings.findChildViewById(rootView, id);
            if (leftLineAnchor == null) {
                break missingId;
            }

            // RatingBar is the com.vallenix.android.ui type from the imports, not the platform
            // widget.
            id = R.id.match_rating_bar;
            RatingBar matchRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (matchRatingBar == null) {
                break missingId;
            }

            id = R.id.match_title;
            TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchTitle == null) {
                break missingId;
            }

            id = R.id.position_company;
            TextView positionCompany = ViewBindings.findChildViewById(rootView, id);
            if (positionCompany == null) {
                break missingId;
            }

            id = R.id.position_edit_select;
            ImageView positionEditSelect = ViewBindings.findChildViewById(rootView, id);
            if (positionEditSelect == null) {
                break missingId;
            }

            id = R.id.position_name;
            TextView positionName = ViewBindings.findChildViewById(rootView, id);
            if (positionName == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = ViewBindings.findChildViewById(rootView, id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.region_extra_view;
            // findChildViewById returns the found view as the requested type, so a view of a
            // different class under this ID throws ClassCastException at this assignment.
            ZhaoKaoRegionExtraView regionExtraView = ViewBindings.findChildViewById(rootView, id);
            if (regionExtraView == null) {
                break missingId;
            }

            id = R.id.right_line_anchor;
            Space rightLineAnchor = ViewBindings.findChildViewById(rootView, id);
            if (rightLineAnchor == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the root's type is not checked
            // earlier, so a root that is not a ShadowConstraintLayout fails at this cast.
            return new MomentHomePositionItemViewBinding((ShadowConstraintLayout) rootView, date, enrollStatus, favoriteNum, feedback, jobContainer, leftLineAnchor, matchRatingBar, matchTitle, positionCompany, positionEditSelect, positionName, recruitNum, regionExtraView, rightLineAnchor);
        }
        // getResourceName expands the int ID into package:type/entry text; if the ID had no
        // resource name it would throw Resources.NotFoundException instead of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
