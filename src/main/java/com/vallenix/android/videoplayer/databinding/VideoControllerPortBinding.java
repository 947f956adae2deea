/*
 * Binds the portrait video controller layout, R.layout.video_controller_port, to six typed child
 * views held under a RelativeLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind checks the ids in order, full-screen, play, progress, speed, then the two time
 * texts, and only builds the binding once every view is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoControllerPortBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RoundCornerButton speedButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  public VideoControllerPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullScreenButton, @NonNull ImageView playButton,
      @NonNull SeekBar progressBar, @NonNull RoundCornerButton speedButton,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.speedButton = speedButton;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's own root, and the explicit addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.video_controller_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerPortBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup visible after the labelled block ends, for the error
    // message.
    int id;
    missingId: {
      id = R.id.video_full_screen;
      ImageView fullScreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.video_port_play;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_port_progress_bar;
      SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_port_speed;
      // The cast requires the view with this id to be a RoundCornerButton; a different view type
      // throws ClassCastException rather than reaching the missing-id path.
      RoundCornerButton speedButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      id = R.id.video_port_time_curr;
      TextView currentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.video_port_time_total;
      TextView totalTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails after all six children were
      // found.
      return new VideoControllerPortBinding((RelativeLayout) rootView, fullScreenButton, playButton,
          progressBar, speedButton, currentTimeText, totalTimeText);
    }
    // Converts the failing numeric id to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
