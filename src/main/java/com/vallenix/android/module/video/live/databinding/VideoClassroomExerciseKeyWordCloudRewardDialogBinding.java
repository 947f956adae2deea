/*
 * Binds the keyword-cloud reward dialog layout into an object with final references to its root
 * ConstraintLayout and fourteen child views. These include a ConstraintLayout Group, two
 * RoundCornerButtons and an SVGView. inflate builds the views from the layout resource and passes
 * the root to bind. bind resolves every child by id in a fixed order, casts each to its field type
 * and either builds the binding or throws on the first id it cannot find. Nothing is cached
 * outside the instance, and each call to bind looks all the views up again.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseKeyWordCloudRewardDialogBinding
        implements RootViewProvider {

    /**
     * The view handed to bind, cast to ConstraintLayout; a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView award;

    /**
     * A ConstraintLayout Group does not draw anything itself; changing its visibility applies that
     * visibility to the views it references, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group awardGroup;

    @NonNull
    public final ImageView awardIcon;

    @NonNull
    public final TextView awardInfo;

    @NonNull
    public final TextView awardTitle;

    /**
     * Declared as a plain View, so the view under bg needs no cast and only its absence can fail
     * bind.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView keyWordCloud;

    @NonNull
    public final TextView rank;

    /**
     * RoundCornerButton is a project view class; bind casts the views under rank_lead and
     * score_lead to it.
     */
    @NonNull
    public final RoundCornerButton rankLead;

    @NonNull
    public final TextView score;

    @NonNull
    public final RoundCornerButton scoreLead;

    /**
     * svgContainer and svgView are separate fields and are looked up independently, so both ids
     * must resolve.
     */
    @NonNull
    public final ConstraintLayout svgContainer;

    @NonNull
    public final SVGView svgView;

    /**
     * Stores the fifteen references as given without checks; bind is the path that ensures each is
     * present.
     */
    public VideoClassroomExerciseKeyWordCloudRewardDialogBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView award, @NonNull Group awardGroup,
            @NonNull ImageView awardIcon, @NonNull TextView awardInfo, @NonNull TextView awardTitle,
            @NonNull View bg, @NonNull ImageView close, @NonNull TextView keyWordCloud,
            @NonNull TextView rank, @NonNull RoundCornerButton rankLead, @NonNull TextView score,
            @NonNull RoundCornerButton scoreLead, @NonNull ConstraintLayout svgContainer,
            @NonNull SVGView svgView) {
        this.rootView = rootView;
        this.award = award;
        this.awardGroup = awardGroup;
        this.awardIcon = awardIcon;
        this.awardInfo = awardInfo;
        this.awardTitle = awardTitle;
        this.bg = bg;
        this.close = close;
        this.keyWordCloud = keyWordCloud;
        this.rank = rank;
        this.rankLead = rankLead;
        this.score = score;
        this.scoreLead = scoreLead;
        this.svgContainer = svgContainer;
        this.svgView = svgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the dialog root, under which every child field sits.
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the full form with a null parent, so the caller must supply layout params when
        // adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root, with the parent used only to
        // build layout params.
        View root = inflater.inflate(
                R.layout.video_classroom_exercise_key_word_cloud_reward_dialog, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the layout root as the value passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudRewardDialogBinding bind(
            @NonNull View rootView) {
        // Holds the id being resolved; after a break it names the first view missing in lookup
        // order.
        int id;
        // Each null check breaks out of this labelled block past the constructor call, and later
        // lookups are not tried.
        missingId: {
            id = R.id.award;
            TextView award = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (award == null) {
                break missingId;
            }

            id = R.id.award_group;
            // Group is looked up like any other view by id; a view of another class under
            // award_group makes the cast throw.
            Group awardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (awardGroup == null) {
                break missingId;
            }

            id = R.id.award_icon;
            ImageView awardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (awardIcon == null) {
                break missingId;
            }

            id = R.id.award_info;
            TextView awardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardInfo == null) {
                break missingId;
            }

            id = R.id.award_title;
            TextView awardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awardTitle == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.key_word_cloud;
            TextView keyWordCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyWordCloud == null) {
                break missingId;
            }

            id = R.id.rank;
            TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.rank_lead;
            // The cast fails with ClassCastException if the view under rank_lead is not a
            // RoundCornerButton, before the null check runs.
            RoundCornerButton rankLead = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (rankLead == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.score_lead;
            RoundCornerButton scoreLead = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (scoreLead == null) {
                break missingId;
            }

            id = R.id.svg_container;
            ConstraintLayout svgContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (svgContainer == null) {
                break missingId;
            }

            id = R.id.svg_view;
            // svgView is searched from rootView like every other child, so it is found wherever it
            // sits below the root, including inside svgContainer.
            SVGView svgView = (SVGView) ViewBindings.findChildViewById(rootView, id);
            if (svgView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed, so the binding never holds a null
            // child.
            return new VideoClassroomExerciseKeyWordCloudRewardDialogBinding(
                    (ConstraintLayout) rootView, award, awardGroup, awardIcon, awardInfo,
                    awardTitle, bg, close, keyWordCloud, rank, rankLead, score, scoreLead,
                    svgContainer, svgView);
        }
        // Example: if award_icon is missing while award and award_group are present, id holds
        // R.id.award_icon, and its full resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a named NullPointerException here stops a caller from getting a binding
        // with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
