/*
 * Wraps the solution_score_analysis_banana layout, a ConstraintLayout root with four required
 * children: an ImageView, a TextView, a DiscreteProgressBar and a RoundCornerShadowLayout. The
 * inflate overloads build the tree and pass it to bind. bind looks the children up in a fixed
 * order and either returns a binding with every field set or throws on the first one missing.
 * Unlike the item and leaf bindings here, this one types the score_analysis_score view as a
 * DiscreteProgressBar.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionScoreAnalysisBananaBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView scoreAnalysisComment;

  @NonNull
  public final TextView scoreAnalysisName;

  /**
   * Typed DiscreteProgressBar, while the item and leaf bindings type the same id as a TextView. If
   * the layout's view has another type, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DiscreteProgressBar scoreAnalysisScore;

  @NonNull
  public final RoundCornerShadowLayout solutionScoreAnalysisLeafBg;

  public SolutionScoreAnalysisBananaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scoreAnalysisComment, @NonNull TextView scoreAnalysisName,
      @NonNull DiscreteProgressBar scoreAnalysisScore,
      @NonNull RoundCornerShadowLayout solutionScoreAnalysisLeafBg) {
    this.rootView = rootView;
    this.scoreAnalysisComment = scoreAnalysisComment;
    this.scoreAnalysisName = scoreAnalysisName;
    this.scoreAnalysisScore = scoreAnalysisScore;
    this.solutionScoreAnalysisLeafBg = solutionScoreAnalysisLeafBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionScoreAnalysisBananaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionScoreAnalysisBananaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_score_analysis_banana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionScoreAnalysisBananaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step records the id, searches for it, and leaves the labeled block on null. The first
      // view not found ends the lookups.
      id = R.id.score_analysis_comment;
      ImageView scoreAnalysisComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreAnalysisComment == null) {
        break missingId;
      }

      id = R.id.score_analysis_name;
      TextView scoreAnalysisName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreAnalysisName == null) {
        break missingId;
      }

      id = R.id.score_analysis_score;
      DiscreteProgressBar scoreAnalysisScore = (DiscreteProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreAnalysisScore == null) {
        break missingId;
      }

      id = R.id.solution_score_analysis_leaf_bg;
      RoundCornerShadowLayout solutionScoreAnalysisLeafBg = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionScoreAnalysisLeafBg == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new SolutionScoreAnalysisBananaBinding((ConstraintLayout) rootView, scoreAnalysisComment,
          scoreAnalysisName, scoreAnalysisScore, solutionScoreAnalysisLeafBg);
    }
    // This line is reached only by a break, so id holds the failed lookup. For example, if the
    // first three children are found, the message names solution_score_analysis_leaf_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
