/*
 * Binds the score-analysis item layout: an image, a name text and a score text under a
 * ConstraintLayout root. The two inflate overloads create the layout and hand it to bind. bind can
 * also be called directly on a view inflated elsewhere. It resolves the three children by id in
 * order and throws, naming the first id it cannot find.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionScoreAnalysisItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView score;

    public SplitSolutionScoreAnalysisItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView comment,
                                                 @NonNull TextView name,
                                                 @NonNull TextView score) {
        this.rootView = rootView;
        this.comment = comment;
        this.name = name;
        this.score = score;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the parent's layout params
        // while making attachment optional. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_score_analysis_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in field order, and the first null jumps out with id still set to that
        // view's id. Only the earliest missing view is reported, even if several are absent.
        missingId: {
            id = R.id.score_analysis_comment;
            ImageView comment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.score_analysis_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.score_analysis_score;
            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout.
            return new SplitSolutionScoreAnalysisItemBinding((ConstraintLayout) rootView, comment, name, score);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
