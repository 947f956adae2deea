/*
 * Binds the cet_exercise_solution_episode_score_view layout: a comment-count text and a RatingBar
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind
 * requires both children and throws, naming the first missing id, if either is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseSolutionEpisodeScoreViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView episodeCommentCount;

    @NonNull
    public final RatingBar scoreBar;

    public CetExerciseSolutionEpisodeScoreViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView episodeCommentCount,
            @NonNull RatingBar scoreBar
    ) {
        this.rootLayout = rootLayout;
        this.episodeCommentCount = episodeCommentCount;
        this.scoreBar = scoreBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseSolutionEpisodeScoreViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_* attributes are not resolved against any
        // container, so the caller attaches it and supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseSolutionEpisodeScoreViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params, since attachToRoot is false. When
        // attachToParent is true it is added below and must be non-null.
        View root = inflater.inflate(R.layout.cet_exercise_solution_episode_score_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseSolutionEpisodeScoreViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. Leaving the labeled block early therefore keeps the id
        // of the view that was not found.
        missingId: {
            // Looked up first. If both views are missing, only episode_comment_count is reported.
            id = R.id.episode_comment_count;
            TextView episodeCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCommentCount == null) {
                break missingId;
            }

            id = R.id.score_bar;
            // The view must be the RatingBar from com.vallenix.android.ui, not
            // android.widget.RatingBar, or the cast throws ClassCastException.
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new CetExerciseSolutionEpisodeScoreViewBinding((ConstraintLayout) rootView,
                    episodeCommentCount, scoreBar);
        }
        // Converts the failed id to its package:type/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
