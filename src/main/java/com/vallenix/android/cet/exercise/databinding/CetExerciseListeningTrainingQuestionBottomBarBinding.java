/*
 * Binds the listening-training bottom bar layout, holding typed references to four image views, an
 * SVGA animation view and a text view. The inflate pair turns the layout resource into a view tree
 * and passes its root to bind. bind looks up all six children by id in a fixed order and either
 * returns a binding whose fields are all set or throws naming the first missing id. The class sets
 * no listeners or view state itself; it only stores the references.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingQuestionBottomBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SVGAImageView playingView;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ImageView restartBtn;

  @NonNull
  public final TextView speedView;

  public CetExerciseListeningTrainingQuestionBottomBarBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView nextBtn, @NonNull ImageView playBtn,
      @NonNull SVGAImageView playingView, @NonNull ImageView preBtn, @NonNull ImageView restartBtn,
      @NonNull TextView speedView) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playingView = playingView;
    this.preBtn = preBtn;
    this.restartBtn = restartBtn;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionBottomBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the bar's root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionBottomBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionBottomBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nextBtn;
      ImageView nextBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playingSVGAImageView;
      // SVGAImageView comes from the com.opensource.svgaplayer library. The cast fails with
      // ClassCastException if the layout declares a different view type under this id.
      SVGAImageView playingView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (playingView == null) {
        break missingId;
      }

      id = R.id.preBtn;
      ImageView preBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      ImageView restartBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.speedView;
      TextView speedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new CetExerciseListeningTrainingQuestionBottomBarBinding((ConstraintLayout) rootView,
          nextBtn, playBtn, playingView, preBtn, restartBtn, speedView);
    }
    // With six lookups, whichever fails first decides the message. A layout missing both preBtn
    // and speedView reports only preBtn, because the block is left at the preBtn check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
