/*
 * Collects typed references to ten views found under a root view the caller already holds. Static
 * bind looks them up by id in a fixed order, and only when all are found passes them with the root
 * to the constructor, which stores each in a public final field for getRoot and callers to read. A
 * failed lookup makes bind throw at that id, so no instance exists with a field unset.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingCaptionBottomBarBinding implements RootViewProvider {

  /**
   * Typed as plain View, unlike the ConstraintLayout roots of the other bindings here, because
   * bind stores its argument without any cast, so any view class is accepted as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView contentModeBtn;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ConstraintLayout functionPanel;

  @NonNull
  public final Space functionSpace;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final SeekBar progressView;

  @NonNull
  public final TextView rightSpeedBtn;

  @NonNull
  public final TextView speedBtn;

  /**
   * Assigns each argument as given with no checks of its own; bind is the path that confirms each
   * view exists before calling it.
   */
  public CetExerciseListeningTrainingCaptionBottomBarBinding(@NonNull View rootView,
      @NonNull ImageView contentModeBtn, @NonNull TextView durationLabel,
      @NonNull ConstraintLayout functionPanel, @NonNull Space functionSpace,
      @NonNull ImageView loadingView, @NonNull ImageView playBtn, @NonNull TextView progressLabel,
      @NonNull SeekBar progressView, @NonNull TextView rightSpeedBtn,
      @NonNull TextView speedBtn) {
    this.rootView = rootView;
    this.contentModeBtn = contentModeBtn;
    this.durationLabel = durationLabel;
    this.functionPanel = functionPanel;
    this.functionSpace = functionSpace;
    this.loadingView = loadingView;
    this.playBtn = playBtn;
    this.progressLabel = progressLabel;
    this.progressView = progressView;
    this.rightSpeedBtn = rightSpeedBtn;
    this.speedBtn = speedBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingCaptionBottomBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    // A break anywhere inside skips the return and falls through to the throw, making the block an
    // early exit for the first lookup that fails.
    missingId: {
      id = R.id.contentModeBtn;
      // Null means no view with this id was found under rootView; a view with the id but of
      // another class fails the cast with ClassCastException instead.
      ImageView contentModeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentModeBtn == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.functionPanel;
      ConstraintLayout functionPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (functionPanel == null) {
        break missingId;
      }

      id = R.id.functionSpace;
      Space functionSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (functionSpace == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progressView;
      SeekBar progressView = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rightSpeedBtn;
      TextView rightSpeedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSpeedBtn == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      TextView speedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      return new CetExerciseListeningTrainingCaptionBottomBarBinding(rootView, contentModeBtn,
          durationLabel, functionPanel, functionSpace, loadingView, playBtn, progressLabel,
          progressView, rightSpeedBtn, speedBtn);
    }
    // Example: if contentModeBtn is found but durationLabel is not, id still holds
    // R.id.durationLabel and getResourceName yields a name of the form package:id/durationLabel;
    // later ids are never checked, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
