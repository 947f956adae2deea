/*
 * Holds references into the written-answer solution layout: a UBB answer view, a comment and its
 * tip, and a score row with the user's score and the total. inflate creates
 * split_solution_writing_answer and passes its root to bind. bind looks up the six children by ID
 * in a fixed order and stops at the first one absent, throwing a NullPointerException that names
 * it. Once construction succeeds, all fields are final and non-null.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionWritingAnswerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UbbView answerView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView commentTipView;

  @NonNull
  public final LinearLayout scoreArea;

  @NonNull
  public final TextView scoreMine;

  @NonNull
  public final TextView scoreTotal;

  public SplitSolutionWritingAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull UbbView answerView, @NonNull TextView commentView,
      @NonNull TextView commentTipView, @NonNull LinearLayout scoreArea,
      @NonNull TextView scoreMine, @NonNull TextView scoreTotal) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.commentView = commentView;
    this.commentTipView = commentTipView;
    this.scoreArea = scoreArea;
    this.scoreMine = scoreMine;
    this.scoreTotal = scoreTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionWritingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionWritingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent, which is the view
    // bind needs. The manual addView afterwards does the attaching, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_solution_writing_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionWritingAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still
    // holding the lookup that failed. For example, if only the tip view is absent, the message
    // names solution_writing_comment_tip.
    missingId: {
      id = R.id.solution_writing_answer;
      UbbView answerView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment;
      TextView commentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment_tip;
      TextView commentTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTipView == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_area;
      LinearLayout scoreArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreArea == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_mine;
      TextView scoreMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreMine == null) {
        break missingId;
      }

      id = R.id.solution_writing_score_total;
      TextView scoreTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups, so a root of another
      // type throws ClassCastException even when every child exists.
      return new SplitSolutionWritingAnswerBinding((LinearLayout) rootView, answerView, commentView,
          commentTipView, scoreArea, scoreMine, scoreTotal);
    }
    // getResources().getResourceName turns the numeric ID back into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
