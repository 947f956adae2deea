/*
 * Binds the moment_zhaokao_view layout, a LinearLayout root with fifteen child views. These cover
 * avatar, name, date, a feedback icon, title, recruit number, enrollment status, proper job,
 * favorite count, a ZhaoKaoRegionExtraView, two dividers, a Space and two ConstraintLayout
 * containers. The inflate overloads produce the tree and delegate to bind, which looks up each
 * child by ID. bind constructs the binding only once all fifteen are found. Fields are public and
 * final, so holders read and update the views directly without further lookups.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaoKaoRegionExtraView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView date;

    /**
     * Typed as plain View because its lookup does no cast, so any widget class under divider is
     * accepted; the same holds for dividerLight.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dividerLight;

    @NonNull
    public final TextView enrollStatus;

    @NonNull
    public final TextView favoriteNum;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final ConstraintLayout jobContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView properJob;

    @NonNull
    public final TextView recruitNum;

    @NonNull
    public final ZhaoKaoRegionExtraView regionExtraView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout userContainer;

    /**
     * bind passes its arguments by position, in the same alphabetical order as the fields. Several
     * parameters share the TextView type, so swapping two of them would still compile but bind the
     * wrong views.
     */
    public MomentZhaokaoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull Space bottomSpace, @NonNull TextView date, @NonNull View divider,
            @NonNull View dividerLight, @NonNull TextView enrollStatus,
            @NonNull TextView favoriteNum, @NonNull ImageView feedback,
            @NonNull ConstraintLayout jobContainer, @NonNull TextView name,
            @NonNull TextView properJob, @NonNull TextView recruitNum,
            @NonNull ZhaoKaoRegionExtraView regionExtraView, @NonNull TextView title,
            @NonNull ConstraintLayout userContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bottomSpace = bottomSpace;
        this.date = date;
        this.divider = divider;
        this.dividerLight = dividerLight;
        this.enrollStatus = enrollStatus;
        this.favoriteNum = favoriteNum;
        this.feedback = feedback;
        this.jobContainer = jobContainer;
        this.name = name;
        this.properJob = properJob;
        this.recruitNum = recruitNum;
        this.regionExtraView = regionExtraView;
        this.title = title;
        this.userContainer = userContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the LinearLayout root gets no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView below, not by the inflater, which is told false.
        // The return value is therefore always the layout root, and passing true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for lookup failures. Each step records its ID
        // before searching, and a null result breaks to the code after the block with that ID
        // still in id. A layout lacking both feedback and title reports feedback, since feedback
        // is checked eighth and title fourteenth.
        missingId: {
            id = R.id.avatar;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when rootView is not a ViewGroup; in that case the first lookup fails and avatar is
            // reported.
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_light;
            View dividerLight = ViewBindings.findChildViewById(rootView, id);
            if (dividerLight == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            TextView enrollStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.favorite_num;
            TextView favoriteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteNum == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.job_container;
            ConstraintLayout jobContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (jobContainer == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.proper_job;
            TextView properJob = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (properJob == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.region_extra_view;
            ZhaoKaoRegionExtraView regionExtraView = (ZhaoKaoRegionExtraView) ViewBindings.findChildViewById(rootView, id);
            if (regionExtraView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_container;
            ConstraintLayout userContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires the layout's root element to be a
            // LinearLayout; any other root throws ClassCastException instead of the missing-ID
            // error.
            return new MomentZhaokaoViewBinding((LinearLayout) rootView, avatar, bottomSpace, date, divider, dividerLight, enrollStatus, favoriteNum, feedback, jobContainer, name, properJob, recruitNum, regionExtraView, title, userContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, in the case above one ending in id/feedback,
        // which points straight at the layout entry to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
