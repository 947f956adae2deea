/*
 * Binds the score-analysis leaf layout: an image, a name text and a score text plus a rounded
 * shadow background, all under a ConstraintLayout root. It matches the item binding with one extra
 * required child. Its score is a TextView, where the banana binding uses a progress bar. Inflation
 * and direct binding both go through bind, which either returns a fully populated binding or
 * throws naming the missing id.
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
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionScoreAnalysisLeafBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView score;

    /**
     * Found by its own id rather than the shared score_analysis ids that the other three children
     * use.
     */
    @NonNull
    public final RoundCornerShadowLayout solutionScoreAnalysisLeafBg;

    public SplitSolutionScoreAnalysisLeafBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView comment,
                                                 @NonNull TextView name,
                                                 @NonNull TextView score,
                                                 @NonNull RoundCornerShadowLayout solutionScoreAnalysisLeafBg) {
        this.rootView = rootView;
        this.comment = comment;
        this.name = name;
        this.score = score;
        this.solutionScoreAnalysisLeafBg = solutionScoreAnalysisLeafBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionScoreAnalysisLeafBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisLeafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below means a null parent works only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.split_solution_score_analysis_leaf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisLeafBinding bind(@NonNull View rootView) {

        int id;
        // The order of these checks decides which id is reported. For example, with both the name
        // and the background absent, the message names score_analysis_name, since that lookup
        // breaks first.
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

            id = R.id.solution_score_analysis_leaf_bg;
            RoundCornerShadowLayout solutionScoreAnalysisLeafBg = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (solutionScoreAnalysisLeafBg == null) {
                break missingId;
            }
            return new SplitSolutionScoreAnalysisLeafBinding((ConstraintLayout) rootView, comment, name, score, solutionScoreAnalysisLeafBg);
        }
        // Runs only after a break, with id holding the missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
