/*
 * Wraps the solution_score_analysis_item layout, a ConstraintLayout root with an ImageView and two
 * TextViews. The inflate overloads build the tree and pass it to bind. bind finds the three
 * children by id in a fixed order and throws with the resource name of the first one missing. It
 * is the same shape as the leaf binding, minus the RoundCornerShadowLayout background.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionScoreAnalysisItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView scoreAnalysisComment;

  @NonNull
  public final TextView scoreAnalysisName;

  /**
   * A TextView here, while the banana binding types the same id as a DiscreteProgressBar. The cast
   * in bind throws ClassCastException if the layout holds a different view type.
   */
  @NonNull
  public final TextView scoreAnalysisScore;

  public SolutionScoreAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scoreAnalysisComment, @NonNull TextView scoreAnalysisName,
      @NonNull TextView scoreAnalysisScore) {
    this.rootView = rootView;
    this.scoreAnalysisComment = scoreAnalysisComment;
    this.scoreAnalysisName = scoreAnalysisName;
    this.scoreAnalysisScore = scoreAnalysisScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_score_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionScoreAnalysisItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is set before each search, and a null result breaks to the throw below. Lookups
      // stop at the first missing view.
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

      // The root is cast last, after all three children are found.
      return new SolutionScoreAnalysisItemBinding((ConstraintLayout) rootView, scoreAnalysisComment,
          scoreAnalysisName, scoreAnalysisScore);
    }
    // This line is reached only by a break, so id names the lookup that failed. If
    // score_analysis_comment is missing, neither of the other two ids is searched, and the message
    // names score_analysis_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
