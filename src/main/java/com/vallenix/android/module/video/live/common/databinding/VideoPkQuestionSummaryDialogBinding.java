/*
 * Gives typed access to the views of the video_pk_question_summary_dialog layout, whose root must
 * be a ConstraintLayout. The inflate overloads produce a root and delegate to bind. bind reads ten
 * child ids in order and throws naming the first one that is absent. Otherwise it constructs an
 * instance in which the root appears twice, as rootLayout and as containerLayout.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.pk.PkScoreBoardView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkQuestionSummaryDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView leftCorrectTitle;

  /**
   * Same object as rootLayout; no child id is looked up for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView rightCorrectTitle;

  @NonNull
  public final PkScoreBoardView scoreBoard;

  @NonNull
  public final TextView summaryAnswer;

  @NonNull
  public final View summaryBg;

  @NonNull
  public final TextView summaryCount;

  /**
   * Found and typed as a RecyclerView; bind only stores the reference and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView summaryOptions;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ImageView summaryTopImage;

  /**
   * Stores each view as given. The argument order must follow bind, and with five TextViews, two
   * ImageViews and two ConstraintLayouts among the parameters, a swap would still compile.
   */
  public VideoPkQuestionSummaryDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView leftCorrectTitle,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView rightCorrectTitle,
      @NonNull PkScoreBoardView scoreBoard, @NonNull TextView summaryAnswer,
      @NonNull View summaryBg, @NonNull TextView summaryCount,
      @NonNull RecyclerView summaryOptions, @NonNull TextView summaryTitle,
      @NonNull ImageView summaryTopImage) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.leftCorrectTitle = leftCorrectTitle;
    this.containerLayout = containerLayout;
    this.rightCorrectTitle = rightCorrectTitle;
    this.scoreBoard = scoreBoard;
    this.summaryAnswer = summaryAnswer;
    this.summaryBg = summaryBg;
    this.summaryCount = summaryCount;
    this.summaryOptions = summaryOptions;
    this.summaryTitle = summaryTitle;
    this.summaryTopImage = summaryTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPkQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPkQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_pk_question_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPkQuestionSummaryDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.left_correct_title;
      TextView leftCorrectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCorrectTitle == null) {
        break missingId;
      }

      // The root is cast here after two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException once close and left_correct_title have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.right_correct_title;
      TextView rightCorrectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightCorrectTitle == null) {
        break missingId;
      }

      id = R.id.score_board;
      PkScoreBoardView scoreBoard = (PkScoreBoardView) ViewBindings.findChildViewById(rootView, id);
      if (scoreBoard == null) {
        break missingId;
      }

      id = R.id.summary_answer;
      TextView summaryAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryAnswer == null) {
        break missingId;
      }

      id = R.id.summary_bg;
      // No cast here, so a view of any type with this id is accepted.
      View summaryBg = ViewBindings.findChildViewById(rootView, id);
      if (summaryBg == null) {
        break missingId;
      }

      id = R.id.summary_count;
      TextView summaryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCount == null) {
        break missingId;
      }

      id = R.id.summary_options;
      RecyclerView summaryOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (summaryOptions == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summary_top_image;
      ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTopImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed as both the first and the
      // fourth argument.
      return new VideoPkQuestionSummaryDialogBinding((ConstraintLayout) rootView, close,
          leftCorrectTitle, container, rightCorrectTitle, scoreBoard, summaryAnswer, summaryBg,
          summaryCount, summaryOptions, summaryTitle, summaryTopImage);
    }
    // Example: if summary_count is missing, id still holds summary_count when the block is left,
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
