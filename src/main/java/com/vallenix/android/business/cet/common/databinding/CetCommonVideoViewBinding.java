/*
 * Binds the views of an inline video player layout, among them an FbVideoView, a cover image, a
 * loading indicator and a seek bar, to final fields. bind is the only factory. Given an already
 * inflated root, it looks up fourteen children by ID in declaration order and throws a
 * NullPointerException carrying the resource name of the first one missing. getRoot hands back
 * that root unchanged.
 */
package com.vallenix.android.business.cet.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.videoplayer.FbVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonVideoViewBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final FrameLayout cetExoController;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView fullScreen;

  /**
   * loading is typed as ProgressBar. SeekBar extends ProgressBar, so a SeekBar under this ID would
   * pass the cast, while the progress field below needs an actual SeekBar.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ShadowConstraintLayout mutePanel;

  @NonNull
  public final ImageView muteView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ShadowConstraintLayout retryPanel;

  @NonNull
  public final ShadowConstraintLayout speedPanel;

  @NonNull
  public final TextView speedView;

  /**
   * CardView comes from androidx.cardview, so the layout must use that class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final FrameLayout videoPanel;

  /**
   * FbVideoView comes from the app's videoplayer package and is bound by a cast like the other
   * views. A plain view under this ID would throw ClassCastException.
   */
  @NonNull
  public final FbVideoView videoView;

  public CetCommonVideoViewBinding(@NonNull View root, @NonNull FrameLayout cetExoController,
      @NonNull ImageView cover, @NonNull ImageView fullScreen, @NonNull ProgressBar loading,
      @NonNull ShadowConstraintLayout mutePanel, @NonNull ImageView muteView,
      @NonNull ImageView play, @NonNull SeekBar progress, @NonNull ShadowConstraintLayout retryPanel,
      @NonNull ShadowConstraintLayout speedPanel, @NonNull TextView speedView,
      @NonNull CardView videoCardView, @NonNull FrameLayout videoPanel,
      @NonNull FbVideoView videoView) {
    this.root = root;
    this.cetExoController = cetExoController;
    this.cover = cover;
    this.fullScreen = fullScreen;
    this.loading = loading;
    this.mutePanel = mutePanel;
    this.muteView = muteView;
    this.play = play;
    this.progress = progress;
    this.retryPanel = retryPanel;
    this.speedPanel = speedPanel;
    this.speedView = speedView;
    this.videoCardView = videoCardView;
    this.videoPanel = videoPanel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in this order, so when several IDs are absent, only the first one in this
      // sequence is reported.
      id = R.id.cet_exo_controller;
      FrameLayout cetExoController = ViewBindings.findChildViewById(rootView, id);
      if (cetExoController == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mutePanel;
      ShadowConstraintLayout mutePanel = ViewBindings.findChildViewById(rootView, id);
      if (mutePanel == null) {
        break missingId;
      }

      id = R.id.muteView;
      ImageView muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retryPanel;
      ShadowConstraintLayout retryPanel = ViewBindings.findChildViewById(rootView, id);
      if (retryPanel == null) {
        break missingId;
      }

      id = R.id.speedPanel;
      ShadowConstraintLayout speedPanel = ViewBindings.findChildViewById(rootView, id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.speedView;
      TextView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.videoPanel;
      FrameLayout videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }

      id = R.id.videoView;
      FbVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The three ShadowConstraintLayout
      // arguments and the four ImageView arguments share types, so a swapped pair would compile
      // silently.
      return new CetCommonVideoViewBinding(rootView, cetExoController, cover, fullScreen, loading,
          mutePanel, muteView, play, progress, retryPanel, speedPanel, speedView, videoCardView,
          videoPanel, videoView);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
