/*
 * Binds the three child views of the episode_list_comment_group layout, plus its ConstraintLayout
 * root, to final fields. The inflate overloads inflate the layout and hand it to bind. bind finds
 * comment_count, score and score_divider in that order and throws naming the first one that is
 * missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EpisodeListCommentGroupBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView score;

    /**
     * A plain View: bind does not cast it, so a view of any type with id score_divider is
     * accepted.
     */
    @NonNull
    public final View scoreDivider;

    public EpisodeListCommentGroupBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView commentCount,
        @NonNull TextView score,
        @NonNull View scoreDivider
    ) {
        this.root = root;
        this.commentCount = commentCount;
        this.score = score;
        this.scoreDivider = scoreDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): not attached, and the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeListCommentGroupBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns this layout's root, which bind needs; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.episode_list_comment_group, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeListCommentGroupBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so the message can report whichever one failed.
        int id;
        id = R.id.comment_count;
        TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (commentCount != null) {
            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (score != null) {
                id = R.id.score_divider;
                View scoreDivider = ViewBindings.findChildViewById(rootView, id);
                if (scoreDivider != null) {
                    // The root is cast only after all three lookups pass; a non-ConstraintLayout
                    // root throws ClassCastException here.
                    return new EpisodeListCommentGroupBinding((ConstraintLayout) rootView, commentCount, score,
                        scoreDivider);
                }
            }
        }
        // For example, if score is missing, comment_count passes, id is R.id.score, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
