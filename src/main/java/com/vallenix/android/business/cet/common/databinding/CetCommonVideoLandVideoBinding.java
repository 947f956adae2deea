/*
 * Holds typed references to the views of a landscape video layout, so callers reach them without
 * repeated lookups. There is no inflate method: the caller passes an already inflated view to
 * bind. bind finds each required child by ID in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first ID it cannot find. getRoot returns that same
 * view, typed only as View.
 */
package com.vallenix.android.business.cet.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonVideoLandVideoBinding implements RootViewProvider {
  /**
   * The view given to bind, stored without a lookup or a type check.
   */
  @NonNull
  public final View root;

  /**
   * These IDs are shared with CetCommonVideoViewBinding through the same R class:
   * cet_exo_controller, mutePanel, muteView, retryPanel, speedPanel and speedView. Renaming one in
   * a layout affects both bindings.
   */
  @NonNull
  public final FrameLayout cetExoController;

  @NonNull
  public final ShadowConstraintLayout mutePanel;

  @NonNull
  public final ImageView muteView;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final ShadowConstraintLayout retryPanel;

  @NonNull
  public final ShadowConstraintLayout speedPanel;

  @NonNull
  public final TextView speedView;

  @NonNull
  public final ImageView videoLandBarBack;

  @NonNull
  public final ImageView videoLandBarDisFullScreen;

  @NonNull
  public final ImageView videoLandBarPlay;

  @NonNull
  public final SeekBar videoLandBarProgress;

  @NonNull
  public final TextView videoLandBarTimeCurr;

  @NonNull
  public final TextView videoLandBarTimeTotal;

  @NonNull
  public final TextView videoLandBarTitle;

  @NonNull
  public final ImageView videoLandBarTopBg;

  @NonNull
  public final RelativeLayout videoLandBarTopPanel;

  @NonNull
  public final RoundCornerButton videoLandSpeed;

  /**
   * Group is a ConstraintLayout helper. It must still be found as a descendant by ID, and setting
   * its visibility applies to every view it references.
   */
  @NonNull
  public final Group videoLandViews;

  @NonNull
  public final FrameLayout videoViewPanel;

  /**
   * The given references are stored as they are; only bind guarantees they are non-null.
   */
  public CetCommonVideoLandVideoBinding(@NonNull View root,
      @NonNull FrameLayout cetExoController, @NonNull ShadowConstraintLayout mutePanel,
      @NonNull ImageView muteView, @NonNull LinearLayout progressPanel,
      @NonNull ShadowConstraintLayout retryPanel, @NonNull ShadowConstraintLayout speedPanel,
      @NonNull TextView speedView, @NonNull ImageView videoLandBarBack,
      @NonNull ImageView videoLandBarDisFullScreen, @NonNull ImageView videoLandBarPlay,
      @NonNull SeekBar videoLandBarProgress, @NonNull TextView videoLandBarTimeCurr,
      @NonNull TextView videoLandBarTimeTotal, @NonNull TextView videoLandBarTitle,
      @NonNull ImageView videoLandBarTopBg, @NonNull RelativeLayout videoLandBarTopPanel,
      @NonNull RoundCornerButton videoLandSpeed, @NonNull Group videoLandViews,
      @NonNull FrameLayout videoViewPanel) {
    this.root = root;
    this.cetExoController = cetExoController;
    this.mutePanel = mutePanel;
    this.muteView = muteView;
    this.progressPanel = progressPanel;
    this.retryPanel = retryPanel;
    this.speedPanel = speedPanel;
    this.speedView = speedView;
    this.videoLandBarBack = videoLandBarBack;
    this.videoLandBarDisFullScreen = videoLandBarDisFullScreen;
    this.videoLandBarPlay = videoLandBarPlay;
    this.videoLandBarProgress = videoLandBarProgress;
    this.videoLandBarTimeCurr = videoLandBarTimeCurr;
    this.videoLandBarTimeTotal = videoLandBarTimeTotal;
    this.videoLandBarTitle = videoLandBarTitle;
    this.videoLandBarTopBg = videoLandBarTopBg;
    this.videoLandBarTopPanel = videoLandBarTopPanel;
    this.videoLandSpeed = videoLandSpeed;
    this.videoLandViews = videoLandViews;
    this.videoViewPanel = videoViewPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonVideoLandVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and below, never rootView itself, so a
      // root that is not a ViewGroup fails on this first lookup. Each result is cast to the
      // declared field type, so a layout view of another class throws ClassCastException rather
      // than reaching the missing-ID path.
      id = R.id.cet_exo_controller;
      FrameLayout cetExoController = ViewBindings.findChildViewById(rootView, id);
      if (cetExoController == null) {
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

      id = R.id.progressPanel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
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

      id = R.id.video_land_bar_back;
      ImageView videoLandBarBack = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarBack == null) {
        break missingId;
      }

      id = R.id.video_land_bar_dis_full_screen;
      ImageView videoLandBarDisFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarDisFullScreen == null) {
        break missingId;
      }

      id = R.id.video_land_bar_play;
      ImageView videoLandBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarPlay == null) {
        break missingId;
      }

      id = R.id.video_land_bar_progress;
      SeekBar videoLandBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarProgress == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_curr;
      TextView videoLandBarTimeCurr = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_total;
      TextView videoLandBarTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_land_bar_title;
      TextView videoLandBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarTitle == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_bg;
      ImageView videoLandBarTopBg = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarTopBg == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_panel;
      RelativeLayout videoLandBarTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoLandBarTopPanel == null) {
        break missingId;
      }

      id = R.id.video_land_speed;
      // RoundCornerButton comes from the app's own ui package, so the layout must declare that
      // class or a subclass for this cast to succeed.
      RoundCornerButton videoLandSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoLandSpeed == null) {
        break missingId;
      }

      id = R.id.video_land_views;
      Group videoLandViews = ViewBindings.findChildViewById(rootView, id);
      if (videoLandViews == null) {
        break missingId;
      }

      id = R.id.videoViewPanel;
      FrameLayout videoViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPanel == null) {
        break missingId;
      }

      // The argument order must match the constructor. Several arguments share a type, such as
      // three ShadowConstraintLayout values and several ImageView and TextView values, so a swap
      // would still compile but store the wrong views.
      return new CetCommonVideoLandVideoBinding(rootView, cetExoController, mutePanel, muteView,
          progressPanel, retryPanel, speedPanel, speedView, videoLandBarBack,
          videoLandBarDisFullScreen, videoLandBarPlay, videoLandBarProgress, videoLandBarTimeCurr,
          videoLandBarTimeTotal, videoLandBarTitle, videoLandBarTopBg, videoLandBarTopPanel,
          videoLandSpeed, videoLandViews, videoViewPanel);
    }
    // id still holds the last ID tried, so the message reports the first missing view.
    // getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
