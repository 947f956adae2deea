/*
 * Gives typed access to the score view layout: a FrameLayout root holding one icon and three text
 * views. Either inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, and then passes the root to bind. bind looks up each required child in turn and throws
 * as soon as one is absent, so a returned binding always holds every view. The object only keeps
 * references and has no other state.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerScoreViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final TextView answerMine;

  @NonNull
  public final TextView answerTip;

  @NonNull
  public final TextView answerTotal;

  /**
   * This is the same object as rootView_, because bind casts the root itself instead of looking up
   * a child, so changes made through either field affect one FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  public SplitSolutionAnswerScoreViewBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView scoreIcon, @NonNull TextView answerMine, @NonNull TextView answerTip,
      @NonNull TextView answerTotal, @NonNull FrameLayout container) {
    this.rootView_ = rootView_;
    this.scoreIcon = scoreIcon;
    this.answerMine = answerMine;
    this.answerTip = answerTip;
    this.answerTotal = answerTotal;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionAnswerScoreViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the first view that was not found, and the error message names that view.
    int id;
    missingId: {
      id = R.id.question_solution_score_icon;
      // findChildViewById searches beneath rootView, not rootView itself, and a null result jumps
      // straight to the error path, so the remaining lookups never run.
      ImageView scoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_mine;
      TextView answerMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerMine == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_tip;
      TextView answerTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTip == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_total;
      TextView answerTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTotal == null) {
        break missingId;
      }

      FrameLayout container = (FrameLayout) rootView;

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new SplitSolutionAnswerScoreViewBinding((FrameLayout) rootView, scoreIcon, answerMine,
          answerTip, answerTotal, container);
    }
    // This line is reached only through a break, and it turns the failing integer ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionAnswerScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionAnswerScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the layout's own root
    // comes back instead of parent; addView attaches it, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.split_solution_answer_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
