/*
 * Binds the solution_view_score_analysis_item layout: a ConstraintLayout root with four TextViews
 * for comment, full score, score and score label, a ScrollView, and a SelectableRoundedImageView
 * for the teacher avatar. inflate builds the tree and routes its root to bind. bind checks the six
 * children in declaration order, stops at the first one absent and reports it by resource name, so
 * a binding from bind holds all six views.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionViewScoreAnalysisItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView fullScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Rounded image view from a library; the cast in bind needs the layout to declare this class or
   * a subclass of it.
   */
  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  public SolutionViewScoreAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull TextView fullScore, @NonNull TextView score,
      @NonNull TextView scoreLabel, @NonNull ScrollView scrollView,
      @NonNull SelectableRoundedImageView teacherAvatar) {
    this.rootView = rootView;
    this.comment = comment;
    this.fullScore = fullScore;
    this.score = score;
    this.scoreLabel = scoreLabel;
    this.scrollView = scrollView;
    this.teacherAvatar = teacherAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionViewScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent contributes only layout params; addView below attaches on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.solution_view_score_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionViewScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionViewScoreAnalysisItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.full_score;
      TextView fullScore = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (fullScore == null) {
        break missingId;
      }

      id = R.id.score;
      // The six lookups run in this fixed order; e.g. if both score and scroll_view are missing,
      // score is checked first, so the message names score and scroll_view is never looked up.
      TextView score = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_label;
      TextView scoreLabel = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView,id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView,id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SolutionViewScoreAnalysisItemBinding((ConstraintLayout) rootView, comment,
          fullScore, score, scoreLabel, scrollView, teacherAvatar);
    }
    // id holds the failing id when the block is left by break; getResourceName gives it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
