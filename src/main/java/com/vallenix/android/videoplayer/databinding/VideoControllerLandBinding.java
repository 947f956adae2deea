/*
 * Binds the landscape video controller layout to typed, final fields that only the constructor
 * sets, so a built binding always refers to the same views. Either inflate overload builds the
 * tree from R.layout.video_controller_land and passes its root to bind. bind looks up nine child
 * views by id under that root and hands them, with the root cast to RelativeLayout, to the
 * constructor. If any view is absent, binding stops with a NullPointerException that names the
 * first missing id.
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

public final class VideoControllerLandBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView disFullScreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RoundCornerButton speedButton;

  public VideoControllerLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView disFullScreenButton, @NonNull ImageView playButton,
      @NonNull SeekBar progressBar, @NonNull TextView currentTimeText,
      @NonNull TextView totalTimeText, @NonNull TextView titleText,
      @NonNull ImageView topBackground, @NonNull RoundCornerButton speedButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disFullScreenButton = disFullScreenButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.titleText = titleText;
    this.topBackground = topBackground;
    this.speedButton = speedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides the RootViewProvider method with the narrower RelativeLayout return type, so
    // callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching on it would return parent
    // rather than the layout's root. Passing parent still lets the root's layout attributes be
    // resolved against it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.video_controller_land, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLandBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the lookup order decides which id is reported. For
      // example, if both the back and speed views are absent, only video_land_bar_back is named.
      id = R.id.video_land_bar_back;
      // A view with this id but of another type fails the cast with ClassCastException; only a
      // null result takes the break.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_dis_full_screen;
      ImageView disFullScreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disFullScreenButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_play;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_progress;
      SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_curr;
      TextView currentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_total;
      TextView totalTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_bg;
      ImageView topBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.video_land_speed;
      RoundCornerButton speedButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      return new VideoControllerLandBinding((RelativeLayout) rootView, backButton,
          disFullScreenButton, playButton, progressBar, currentTimeText, totalTimeText, titleText,
          topBackground, speedButton);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like "<package>:id/video_land_bar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
