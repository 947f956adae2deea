/*
 * Binds a comment statistics header under a ConstraintLayout root. Its views are an average-score
 * text and rating bar, a score count, a divider, an empty-comment tip, a lecture/teacher header
 * text and a recycler list of score statistics. bind looks up the seven children in a fixed order,
 * takes the root itself as rootContainer and builds the instance. A missing child stops it with an
 * exception naming that child's id. The inflate overloads produce the tree and pass it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeCommentStatViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView commentAvgScore;
    @NonNull
    public final RatingBar commentAvgScoreBar;
    @NonNull
    public final TextView commentScoreNumber;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView episodeEmptyCommentTip;
    @NonNull
    public final TextView headerLectureTeacher;
    @NonNull
    public final RecyclerView scoreStatList;
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * The constructor takes nine positional arguments, four of them TextViews. Swapping two of
     * those still compiles but binds each field to the wrong view, so keep the order the same as
     * in bind's return.
     */
    public KeEpisodeCommentStatViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView commentAvgScore, @NonNull RatingBar commentAvgScoreBar,
        @NonNull TextView commentScoreNumber, @NonNull View divider,
        @NonNull TextView episodeEmptyCommentTip, @NonNull TextView headerLectureTeacher,
        @NonNull RecyclerView scoreStatList, @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.commentAvgScore = commentAvgScore;
        this.commentAvgScoreBar = commentAvgScoreBar;
        this.commentScoreNumber = commentScoreNumber;
        this.divider = divider;
        this.episodeEmptyCommentTip = episodeEmptyCommentTip;
        this.headerLectureTeacher = headerLectureTeacher;
        this.scoreStatList = scoreStatList;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. If attachToParent is true, parent must
        // be non-null, because addView is called on it below.
        View root = inflater.inflate(R.layout.ke_episode_comment_stat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentStatViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The lookup order is comment_avg_score, comment_avg_score_bar, comment_score_number,
        // divider, episode_empty_comment_tip, header_lecture_teacher, score_stat_list. For
        // example, if the divider and the list are both absent, the message names divider, because
        // the block exits there and never reaches the list.
        missingId: {
            id = R.id.comment_avg_score;
            TextView commentAvgScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentAvgScore == null) {
                break missingId;
            }

            id = R.id.comment_avg_score_bar;
            RatingBar commentAvgScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (commentAvgScoreBar == null) {
                break missingId;
            }

            id = R.id.comment_score_number;
            TextView commentScoreNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentScoreNumber == null) {
                break missingId;
            }

            id = R.id.divider;
            // Unlike the other lookups there is no cast, so this step can fail only by finding
            // nothing.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episode_empty_comment_tip;
            TextView episodeEmptyCommentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeEmptyCommentTip == null) {
                break missingId;
            }

            id = R.id.header_lecture_teacher;
            TextView headerLectureTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLectureTeacher == null) {
                break missingId;
            }

            id = R.id.score_stat_list;
            RecyclerView scoreStatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (scoreStatList == null) {
                break missingId;
            }

            // rootContainer comes from the root itself, not from an id lookup, so it cannot make
            // bind fail. A root that is not a ConstraintLayout throws here instead.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new KeEpisodeCommentStatViewBinding((ConstraintLayout) rootView,
                    commentAvgScore, commentAvgScoreBar, commentScoreNumber, divider,
                    episodeEmptyCommentTip, headerLectureTeacher, scoreStatList, rootContainer);
        }
        // getResourceName turns the id left over from the failed lookup into readable text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
