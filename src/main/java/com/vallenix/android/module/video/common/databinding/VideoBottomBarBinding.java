/*
 * Binds the video_bottom_bar layout to fields for a function container, a play image, a progress
 * text, a TickSeekBar and a shadow background view. The single-argument inflate delegates with no
 * parent. The three-argument one inflates, attaches if asked and passes the top view to bind. bind
 * resolves every child by ID and fails with a NullPointerException naming the first ID not found.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoBottomBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TickSeekBar seekBar;

  /**
   * Held as a plain View, so bind applies no cast to it and any view type under shadow_bg is
   * accepted.
   */
  @NonNull
  public final View shadowBg;

  public VideoBottomBarBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout funcContainer, @NonNull ImageView play, @NonNull TextView progress,
      @NonNull TickSeekBar seekBar, @NonNull View shadowBg) {
    this.root = root;
    this.funcContainer = funcContainer;
    this.play = play;
    this.progress = progress;
    this.seekBar = seekBar;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.func_container;
      LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funcContainer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The view under seek_bar must be a TickSeekBar from this module's ui package, not just any
      // SeekBar, or this cast throws ClassCastException before the null check runs.
      TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shadow_bg;
      View shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a top view of the wrong
      // type is reported only once every ID is present.
      return new VideoBottomBarBinding((ConstraintLayout) rootView, funcContainer, play, progress,
          seekBar, shadowBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
