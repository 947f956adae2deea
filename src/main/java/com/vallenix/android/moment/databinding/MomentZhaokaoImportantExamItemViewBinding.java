/*
 * Holds typed references to the twelve required child views of the
 * moment_zhaokao_important_exam_item_view layout, plus its ShadowConstraintLayout root, so callers
 * reach each view through a field instead of repeated id lookups. The inflate overloads inflate
 * that layout, optionally add it to a parent, and pass the result to bind. bind looks up every
 * required child under that root and either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaoKaoRegionExtraView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoImportantExamItemViewBinding implements RootViewProvider {

    /**
     * The root is not found by id: it is the view handed to bind, cast to ShadowConstraintLayout.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatar;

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
     * Stores the given views as they are, with no checks of its own; bind is the path that
     * confirms each view exists before calling this.
     */
    public MomentZhaokaoImportantExamItemViewBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull ImageView avatar,
            @NonNull TextView date,
            @NonNull TextView enrollStatus,
            @NonNull TextView favoriteNum,
            @NonNull ImageView feedback,
            @NonNull ConstraintLayout jobContainer,
            @NonNull TextView name,
            @NonNull TextView properJob,
            @NonNull TextView recruitNum,
            @NonNull ZhaoKaoRegionExtraView regionExtraView,
            @NonNull TextView title,
            @NonNull ConstraintLayout userContainer) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.date = date;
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
    public ShadowConstraintLayout getRoot() {
        // Returns the same root for the whole life of the binding: the view that inflate produced
        // or that bind was given.
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoImportantExamItemViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup returned null, and the error below can name it.
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches only the descendants of rootView, so a view with this id
            // elsewhere in the window is never picked up. A null result means this tree has no
            // such child.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                // Breaking out skips every later lookup and the return, so only the first missing
                // view in this order is reported, even when several are absent.
                break missingId;
            }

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

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.proper_job;
            TextView properJob = ViewBindings.findChildViewById(rootView, id);
            if (properJob == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = ViewBindings.findChildViewById(rootView, id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.region_extra_view;
            ZhaoKaoRegionExtraView regionExtraView = ViewBindings.findChildViewById(rootView, id);
            if (regionExtraView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_container;
            ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view. The cast throws
            // ClassCastException if bind was handed a root that is not a ShadowConstraintLayout.
            return new MomentZhaokaoImportantExamItemViewBinding((ShadowConstraintLayout) rootView, avatar,
                    date, enrollStatus, favoriteNum, feedback, jobContainer, name, properJob, recruitNum,
                    regionExtraView, title, userContainer);
        }
        // getResourceName turns the numeric id into its full name, in the form
        // package:id/enroll_status, so the message names the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoImportantExamItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoImportantExamItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent instead
        // of the inflated root, and bind would then search and cast the wrong view. The parent is
        // still passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.moment_zhaokao_important_exam_item_view, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is attached by
        // calling addView on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
