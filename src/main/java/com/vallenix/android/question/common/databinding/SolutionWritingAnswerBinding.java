/*
 * Binds the solution_writing_answer layout: a LinearLayout root with a UbbView for the answer,
 * TextViews for comment, comment tip, own score and total score, and a LinearLayout score area.
 * inflate builds the tree, optionally attaches it, and hands the root to bind. bind checks the six
 * children in a fixed order and throws with the resource name of the first absent one, so a
 * binding from bind has every view field non-null.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionWritingAnswerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UbbView solutionWritingAnswer;

  @NonNull
  public final TextView solutionWritingComment;

  @NonNull
  public final TextView solutionWritingCommentTip;

  /**
   * A nested LinearLayout; the two score TextViews are looked up from the root, so they are found
   * whether or not they sit inside this area.
   */
  @NonNull
  public final LinearLayout solutionWritingScoreArea;

  @NonNull
  public final TextView solutionWritingScoreMine;

  @NonNull
  public final TextView solutionWritingScoreTotal;

  public SolutionWritingAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull UbbView solutionWritingAnswer, @NonNull TextView solutionWritingComment,
      @NonNull TextView solutionWritingCommentTip,
      @NonNull LinearLayout solutionWritingScoreArea,
      @NonNull TextView solutionWritingScoreMine, @NonNull TextView solutionWritingScoreTotal) {
    this.rootView = rootView;
    this.solutionWritingAnswer = solutionWritingAnswer;
    this.solutionWritingComment = solutionWritingComment;
    this.solutionWritingCommentTip = solutionWritingCommentTip;
    this.solutionWritingScoreArea = solutionWritingScoreArea;
    this.solutionWritingScoreMine = solutionWritingScoreMine;
    this.solutionWritingScoreTotal = solutionWritingScoreTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionWritingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used since attach is false; addView below attaches on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.solution_writing_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionWritingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionWritingAnswerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.solution_writing_answer;
      UbbView solutionWritingAnswer = (UbbView) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingAnswer == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment;
      TextView solutionWritingComment = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingComment == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment_tip;
      TextView solutionWritingCommentTip = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingCommentTip == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_area;
      // The cast needs the view under solution_writing_score_area to be a LinearLayout; any other
      // class raises ClassCastException, not the missing-view error.
      LinearLayout solutionWritingScoreArea = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingScoreArea == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_mine;
      TextView solutionWritingScoreMine = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingScoreMine == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_total;
      // Last of six checks; e.g. if only solution_writing_score_total is missing, the five earlier
      // lookups succeed and the message names this id.
      TextView solutionWritingScoreTotal = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (solutionWritingScoreTotal == null) {
        break missingId;
      }

      return new SolutionWritingAnswerBinding((LinearLayout) rootView, solutionWritingAnswer,
          solutionWritingComment, solutionWritingCommentTip, solutionWritingScoreArea,
          solutionWritingScoreMine, solutionWritingScoreTotal);
    }
    // getResourceName turns the failing id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
