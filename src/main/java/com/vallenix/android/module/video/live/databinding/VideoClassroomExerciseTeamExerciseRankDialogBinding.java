/*
 * Binds the team exercise rank dialog, rooted in a ConstraintLayout, with ten children: three
 * ImageViews, a Group, a Space, a nested ConstraintLayout, three TextViews and a ViewPager2.
 * inflate reaches bind, which checks the children one by one in a fixed order and throws on the
 * first missing ID, so only a complete set reaches the constructor. The binding neither attaches
 * listeners nor sets pages. Any link between prevPage, nextPage, pageIndex and viewPager has to be
 * set up by the caller.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseTeamExerciseRankDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView nextPage;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility
     * applies to the views it references in the layout, so toggling pageGroup can show or hide
     * several views at once.
     */
    @NonNull
    public final Group pageGroup;

    @NonNull
    public final TextView pageIndex;

    @NonNull
    public final ImageView prevPage;

    /**
     * A Space draws nothing and only takes up room in the layout.
     */
    @NonNull
    public final Space rankTypeAnchor;

    /**
     * A separate ConstraintLayout under rootView, found by ID like the other children; it is not
     * the root itself.
     */
    @NonNull
    public final ConstraintLayout ranks;

    @NonNull
    public final TextView teamRank;

    @NonNull
    public final TextView userRank;

    @NonNull
    public final ViewPager2 viewPager;

    public VideoClassroomExerciseTeamExerciseRankDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ImageView nextPage, @NonNull Group pageGroup, @NonNull TextView pageIndex, @NonNull ImageView prevPage, @NonNull Space rankTypeAnchor, @NonNull ConstraintLayout ranks, @NonNull TextView teamRank, @NonNull TextView userRank, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.close = close;
        this.nextPage = nextPage;
        this.pageGroup = pageGroup;
        this.pageIndex = pageIndex;
        this.prevPage = prevPage;
        this.rankTypeAnchor = rankTypeAnchor;
        this.ranks = ranks;
        this.teamRank = teamRank;
        this.userRank = userRank;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseTeamExerciseRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamExerciseRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_exercise_rank_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseTeamExerciseRankDialogBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.next_page;
            ImageView nextPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextPage == null) {
                break missingId;
            }

            id = R.id.page_group;
            Group pageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (pageGroup == null) {
                break missingId;
            }

            id = R.id.page_index;
            TextView pageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageIndex == null) {
                break missingId;
            }

            id = R.id.prev_page;
            ImageView prevPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (prevPage == null) {
                break missingId;
            }

            id = R.id.rank_type_anchor;
            Space rankTypeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (rankTypeAnchor == null) {
                break missingId;
            }

            // Example: with the first six views present and ranks absent, id is R.id.ranks at the
            // break, so teamRank, userRank and viewPager are never searched.
            id = R.id.ranks;
            ConstraintLayout ranks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ranks == null) {
                break missingId;
            }

            id = R.id.team_rank;
            TextView teamRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamRank == null) {
                break missingId;
            }

            id = R.id.user_rank;
            TextView userRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userRank == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all ten views were found. rootView is cast here and must be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new VideoClassroomExerciseTeamExerciseRankDialogBinding((ConstraintLayout) rootView, close, nextPage, pageGroup, pageIndex, prevPage, rankTypeAnchor, ranks, teamRank, userRank, viewPager);
        }
        // The ID left by the failing lookup is resolved to its resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
