/*
 * Gives typed access to the twelve child views of the short-video home player layout, from the
 * video view and its panel to the cover, play, loading, progress and retry controls.
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout detached,
 * optionally adds it to parent, and hands it to bind. bind resolves every ID in the order the
 * fields are declared and stops at the first null, throwing a NullPointerException that names that
 * ID, so a binding exists only when all twelve views were found. The root must be a
 * ConstraintLayout, which the cast after all lookups enforces.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.recommend.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.videoplayer.FbVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendShortVideoHomePlayerBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout bottomPanel;

  @NonNull public final FrameLayout cetExoController;

  @NonNull public final ImageView coverImage;

  @NonNull public final ImageView fullScreenIcon;

  @NonNull public final ProgressBar loadingBar;

  @NonNull public final ImageView playIcon;

  /**
   * A SeekBar, unlike loadingBar, which is a plain ProgressBar; the field name does not reflect
   * the type.
   */
  @NonNull public final SeekBar progressBar;

  @NonNull public final TextView progressLabel;

  /**
   * Typed as ShadowConstraintLayout, so the layout's retryPanel element must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull public final ShadowConstraintLayout retryPanel;

  @NonNull public final LinearLayout rightActionPanel;

  /**
   * Held as FbVideoView; the view with ID videoView must be of that type, or bind fails with
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull public final FbVideoView videoView;

  @NonNull public final FrameLayout videoViewPanel;

  public CetCommonRecommendShortVideoHomePlayerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomPanel, @NonNull FrameLayout cetExoController,
      @NonNull ImageView coverImage, @NonNull ImageView fullScreenIcon,
      @NonNull ProgressBar loadingBar, @NonNull ImageView playIcon,
      @NonNull SeekBar progressBar, @NonNull TextView progressLabel,
      @NonNull ShadowConstraintLayout retryPanel, @NonNull LinearLayout rightActionPanel,
      @NonNull FbVideoView videoView, @NonNull FrameLayout videoViewPanel) {
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.cetExoController = cetExoController;
    this.coverImage = coverImage;
    this.fullScreenIcon = fullScreenIcon;
    this.loadingBar = loadingBar;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.retryPanel = retryPanel;
    this.rightActionPanel = rightActionPanel;
    this.videoView = videoView;
    this.videoViewPanel = videoViewPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomePlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomePlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than parent; the addView below then attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cet_common_recommend_short_video_home_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomePlayerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it identifies the missing view; for
    // example, if only cover is absent, bottomPanel and cet_exo_controller are found, id becomes
    // R.id.cover, and the exception names cover.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cet_exo_controller;
      FrameLayout cetExoController = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cetExoController == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.retryPanel;
      ShadowConstraintLayout retryPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryPanel == null) {
        break missingId;
      }

      id = R.id.rightActionPanel;
      LinearLayout rightActionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightActionPanel == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Casting a null lookup result succeeds in Java, so each cast here yields null for an absent
      // ID and the check after it catches that case.
      FbVideoView videoView = (FbVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewPanel;
      FrameLayout videoViewPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewPanel == null) {
        break missingId;
      }

      return new CetCommonRecommendShortVideoHomePlayerBinding((ConstraintLayout) rootView,
          bottomPanel, cetExoController, coverImage, fullScreenIcon, loadingBar, playIcon,
          progressBar, progressLabel, retryPanel, rightActionPanel, videoView, videoViewPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
