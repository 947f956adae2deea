/*
 * Binds the views of the cet_word_education_video_view layout: a ConstraintLayout root with a
 * controller frame, cover and play images, a seek bar, a progress label and an FbVideoView.
 * Callers either use an inflate method, and both end in bind, or pass an already inflated view to
 * bind directly. bind looks up each child by id in a fixed order and fails on the first one that
 * is absent, so every field is non-null once an instance exists.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.videoplayer.FbVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordEducationVideoViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout controller;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final FbVideoView videoView;

  public CetWordEducationVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout controller, @NonNull ImageView cover, @NonNull ImageView play,
      @NonNull SeekBar progress, @NonNull TextView progressLabel, @NonNull FbVideoView videoView) {
    this.rootView = rootView;
    this.controller = controller;
    this.cover = cover;
    this.play = play;
    this.progress = progress;
    this.progressLabel = progressLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetWordEducationVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetWordEducationVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the explicit addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.cet_word_education_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetWordEducationVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // missing view and is used in the error message.
    missingId: {
      id = R.id.cet_exo_controller;
      FrameLayout controller = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.videoView;
      FbVideoView videoView = (FbVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new CetWordEducationVideoViewBinding((ConstraintLayout) rootView, controller, cover,
          play, progress, progressLabel, videoView);
    }
    // Resolves the failing numeric id to its full resource name, in the form package:id/name, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
