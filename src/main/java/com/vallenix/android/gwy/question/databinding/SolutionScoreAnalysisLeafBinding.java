/*
 * Wraps the solution_score_analysis_leaf layout, a ConstraintLayout root with an ImageView, two
 * TextViews and a RoundCornerShadowLayout. The inflate overloads build the tree and pass it to
 * bind. bind looks up the four children in a fixed order and throws with the resource name of the
 * first one not found. It matches the banana binding except that the score view is a TextView.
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

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionScoreAnalysisLeafBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView scoreAnalysisComment;

  @NonNull
  public final TextView scoreAnalysisName;

  /**
   * A TextView, while the banana binding types the same id as a DiscreteProgressBar. A view of
   * another type in the layout makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final TextView scoreAnalysisScore;

  /**
   * The only child this binding has beyond the item binding, and it is required, so a layout
   * without it fails in bind.
   */
  @NonNull
  public final RoundCornerShadowLayout solutionScoreAnalysisLeafBg;

  public SolutionScoreAnalysisLeafBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scoreAnalysisComment, @NonNull TextView scoreAnalysisName,
      @NonNull TextView scoreAnalysisScore,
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
  public static SolutionScoreAnalysisLeafBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionScoreAnalysisLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_score_analysis_leaf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionScoreAnalysisLeafBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step records the id, searches for it and breaks on null. The order below decides
      // which missing view gets reported when several are absent.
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
      TextView scoreAnalysisScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreAnalysisScore == null) {
        break missingId;
      }

      id = R.id.solution_score_analysis_leaf_bg;
      RoundCornerShadowLayout solutionScoreAnalysisLeafBg = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionScoreAnalysisLeafBg == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so missing children are reported
      // before a wrong root type could raise ClassCastException.
      return new SolutionScoreAnalysisLeafBinding((ConstraintLayout) rootView, scoreAnalysisComment,
          scoreAnalysisName, scoreAnalysisScore, solutionScoreAnalysisLeafBg);
    }
    // This line is reached only through a break. For example, if score_analysis_name is missing,
    // id still holds that id, and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
