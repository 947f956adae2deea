/*
 * Gives typed access to a score analysis item: a ConstraintLayout holding comment, score,
 * full-score and score-label text views, a ScrollView and a rounded teacher avatar image. Callers
 * inflate through either overload, which passes the tree to bind. bind resolves the six children
 * in a fixed order, throwing on the first one that is absent or casting wrongly. getRoot then
 * exposes the root via RootViewProvider.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionViewScoreAnalysisItemBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * All six child fields must be present for bind to succeed; none is optional.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView fullScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreLabel;

  /**
   * Bound as a ScrollView; what it contains is decided by the layout file, not by this holder.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Uses SelectableRoundedImageView from the imported rounded-image library, so the layout must
   * declare that exact class or a subclass under this ID.
   */
  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  /**
   * Four of the six child parameters are TextViews, so reordering them compiles silently and binds
   * the wrong views. The order must match the field meanings.
   */
  public SplitSolutionViewScoreAnalysisItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView comment, @NonNull TextView fullScore, @NonNull TextView score,
      @NonNull TextView scoreLabel, @NonNull ScrollView scrollView,
      @NonNull SelectableRoundedImageView teacherAvatar) {
    this.root = root;
    this.comment = comment;
    this.fullScore = fullScore;
    this.score = score;
    this.scoreLabel = scoreLabel;
    this.scrollView = scrollView;
    this.teacherAvatar = teacherAvatar;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionViewScoreAnalysisItemBinding bind(@NonNull View rootView) {
    // Reused for all six lookups so the thrown message resolves the resource name of the ID that
    // failed.
    int id;

    // Order is comment, full_score, score, score_label, scroll_view, teacher_avatar. For example,
    // a layout missing score fails after comment and full_score are found, and never reaches the
    // avatar.
    id = R.id.comment;
    final TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (comment == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.full_score;
    final TextView fullScore = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (fullScore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.score;
    final TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (score == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.score_label;
    final TextView scoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (scoreLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.scroll_view;
    final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.teacher_avatar;
    // A plain ImageView under this ID fails this cast with ClassCastException, because it is not a
    // SelectableRoundedImageView.
    final SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
    if (teacherAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new SplitSolutionViewScoreAnalysisItemBinding(
        (ConstraintLayout) rootView,
        comment,
        fullScore,
        score,
        scoreLabel,
        scrollView,
        teacherAvatar
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionViewScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item's root layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionViewScoreAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached even with a parent, so list-style containers can attach it themselves
    // later.
    final View itemView = inflater.inflate(R.layout.split_solution_view_score_analysis_item, viewGroup, false);
    if (attachToParent) {
      // Requires a non-null viewGroup whenever attachToParent is true.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
