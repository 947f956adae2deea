/*
 * Holds direct references to the views of the banana score-analysis layout. Its score is a
 * DiscreteProgressBar placed over a rounded shadow background. Both inflate overloads end in bind,
 * which looks up every required child by id. It builds the binding only when all of them are
 * present, and otherwise throws with the resource name of the first missing id.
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

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionScoreAnalysisBananaBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView name;

    /**
     * Unlike the item and leaf bindings, the score here is a DiscreteProgressBar rather than a
     * TextView.
     */
    @NonNull
    public final DiscreteProgressBar score;

    @NonNull
    public final RoundCornerShadowLayout solutionScoreAnalysisLeafBg;

    public SplitSolutionScoreAnalysisBananaBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView comment,
                                                   @NonNull TextView name,
                                                   @NonNull DiscreteProgressBar score,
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
    public static SplitSolutionScoreAnalysisBananaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that its layout params apply to the
        // root, and attaching happens separately below. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.split_solution_score_analysis_banana, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionScoreAnalysisBananaBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the absent view
        // for the code after this block.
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
            DiscreteProgressBar score = (DiscreteProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.solution_score_analysis_leaf_bg;
            RoundCornerShadowLayout solutionScoreAnalysisLeafBg = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (solutionScoreAnalysisLeafBg == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout; any other root type fails this cast.
            return new SplitSolutionScoreAnalysisBananaBinding((ConstraintLayout) rootView, comment, name, score, solutionScoreAnalysisLeafBg);
        }
        // Reached only through a break; turns the missing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
