/*
 * Binds the views of a video player layout to typed final fields, so callers reach each one
 * without repeated lookups. A caller either uses inflate, which adds the layout's views to a given
 * parent and then binds that parent, or passes an existing view tree to bind. bind looks up each
 * id below the root, casts the result to its expected class and passes every reference to the
 * constructor. The first id that cannot be found ends the lookup with an exception that names it.
 * The resulting object only holds references and adds no behaviour beyond getRoot.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.ui.MarqueeTextView;
import com.vallenix.android.module.video.common.ui.VideoCoverView;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed snapshots: every field is final and set once in the constructor, so a
 * binding never follows views that are later added, removed or replaced in the tree.
 */
public final class VideoPlayerViewBinding implements RootViewProvider {

  /**
   * After inflate this is the parent the caller passed in, not a newly created view, because the
   * layout's views are attached directly to that parent.
   */
  @NonNull
  public final View rootView;

  /**
   * Holds the stub itself. A ViewStub removes itself from its parent when it is inflated, so after
   * that this reference no longer sits in the tree. The inflated view has to be taken from the
   * stub's inflate result instead.
   */
  @NonNull
  public final ViewStub backgroundVideoStub;

  @NonNull
  public final YUVVideoView bigVideo;

  @NonNull
  public final VideoCoverView coverView;

  @NonNull
  public final ImageView fullscreenFdyButton;

  /**
   * Each of the three SVGAImageView fields sits beside an ImageView with a matching name. bind
   * looks up both ids on their own, so the layout must keep both views, not just one of them.
   */
  @NonNull
  public final SVGAImageView fullscreenFdyButtonAnim;

  @NonNull
  public final ImageView fullscreenShoppingCartButton;

  @NonNull
  public final SVGAImageView fullscreenShoppingCartButtonAnim;

  @NonNull
  public final ImageView funcBarPk;

  @NonNull
  public final SVGAImageView funcBarPkAnim;

  @NonNull
  public final ConstraintLayout keynote;

  @NonNull
  public final ConstraintLayout keynoteAndCoverContainer;

  /**
   * Declared as MarqueeTextView rather than TextView, so bind's cast fails if the view at this id
   * is ever changed to a plain TextView.
   */
  @NonNull
  public final MarqueeTextView landTopMessage;

  @NonNull
  public final LinearLayout landTopMessageArea;

  @NonNull
  public final LinearLayout micCurrSpeakerContainer;

  @NonNull
  public final LinearLayout micFullscreenCountdownContainer;

  @NonNull
  public final ImageView micFullscreenMineCameraStatus;

  @NonNull
  public final ImageView micFullscreenMineMicStatus;

  @NonNull
  public final ImageView micPptVideoSwitch;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final TextView playerCountdownMinute;

  @NonNull
  public final TextView playerCountdownMinuteDecimal;

  @NonNull
  public final TextView playerCountdownSecond;

  @NonNull
  public final TextView playerCountdownSecondDecimal;

  @NonNull
  public final ImageView playerMicCurrSpeakerCameraStatus;

  /**
   * Unlike the two mic status fields above it, which are ImageViews, this one is an
   * AudioVolumeView. Swapping the layout element for a plain image would make the cast in bind
   * throw.
   */
  @NonNull
  public final AudioVolumeView playerMicCurrSpeakerMicStatus;

  @NonNull
  public final TextView playerMicCurrSpeakerName;

  @NonNull
  public final ConstraintLayout shenlunComment;

  @NonNull
  public final ConstraintLayout studentStrokeContainer;

  public VideoPlayerViewBinding(@NonNull View rootView, @NonNull ViewStub backgroundVideoStub,
      @NonNull YUVVideoView bigVideo, @NonNull VideoCoverView coverView,
      @NonNull ImageView fullscreenFdyButton, @NonNull SVGAImageView fullscreenFdyButtonAnim,
      @NonNull ImageView fullscreenShoppingCartButton,
      @NonNull SVGAImageView fullscreenShoppingCartButtonAnim, @NonNull ImageView funcBarPk,
      @NonNull SVGAImageView funcBarPkAnim, @NonNull ConstraintLayout keynote,
      @NonNull ConstraintLayout keynoteAndCoverContainer, @NonNull MarqueeTextView landTopMessage,
      @NonNull LinearLayout landTopMessageArea, @NonNull LinearLayout micCurrSpeakerContainer,
      @NonNull LinearLayout micFullscreenCountdownContainer,
      @NonNull ImageView micFullscreenMineCameraStatus,
      @NonNull ImageView micFullscreenMineMicStatus, @NonNull ImageView micPptVideoSwitch,
      @NonNull ImageView playControl, @NonNull TextView playerCountdownMinute, @NonNull TextView playerCountdownMinuteDecimal,
      @NonNull TextView playerCountdownSecond, @NonNull TextView playerCountdownSecondDecimal,
      @NonNull ImageView playerMicCurrSpeakerCameraStatus,
      @NonNull AudioVolumeView playerMicCurrSpeakerMicStatus,
      @NonNull TextView playerMicCurrSpeakerName, @NonNull ConstraintLayout shenlunComment,
      @NonNull ConstraintLayout studentStrokeContainer) {
    this.rootView = rootView;
    this.backgroundVideoStub = backgroundVideoStub;
    this.bigVideo = bigVideo;
    this.coverView = coverView;
    this.fullscreenFdyButton = fullscreenFdyButton;
    this.fullscreenFdyButtonAnim = fullscreenFdyButtonAnim;
    this.fullscreenShoppingCartButton = fullscreenShoppingCartButton;
    this.fullscreenShoppingCartButtonAnim = fullscreenShoppingCartButtonAnim;
    this.funcBarPk = funcBarPk;
    this.funcBarPkAnim = funcBarPkAnim;
    this.keynote = keynote;
    this.keynoteAndCoverContainer = keynoteAndCoverContainer;
    this.landTopMessage = landTopMessage;
    this.landTopMessageArea = landTopMessageArea;
    this.micCurrSpeakerContainer = micCurrSpeakerContainer;
    this.micFullscreenCountdownContainer = micFullscreenCountdownContainer;
    this.micFullscreenMineCameraStatus = micFullscreenMineCameraStatus;
    this.micFullscreenMineMicStatus = micFullscreenMineMicStatus;
    this.micPptVideoSwitch = micPptVideoSwitch;
    this.playControl = playControl;
    this.playerCountdownMinute = playerCountdownMinute;
    this.playerCountdownMinuteDecimal = playerCountdownMinuteDecimal;
    this.playerCountdownSecond = playerCountdownSecond;
    this.playerCountdownSecondDecimal = playerCountdownSecondDecimal;
    this.playerMicCurrSpeakerCameraStatus = playerMicCurrSpeakerCameraStatus;
    this.playerMicCurrSpeakerMicStatus = playerMicCurrSpeakerMicStatus;
    this.playerMicCurrSpeakerName = playerMicCurrSpeakerName;
    this.shenlunComment = shenlunComment;
    this.studentStrokeContainer = studentStrokeContainer;
  }

  /**
   * Satisfies RootViewProvider by returning the view the binding was built on, which after inflate
   * is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the views are attached to it during inflation and then found
   * by searching beneath it. There is no variant that inflates a detached tree.
   */
  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an exception whose message is "parent", before any inflation, so a null
    // never reaches the inflater or bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater adds the new views to that root and returns the root
    // itself. That is why the return value can be ignored and parent is bound instead.
    inflater.inflate(R.layout.video_player_view, parent);
    // bind searches everything below parent, not just the views added on the line above. If parent
    // already holds a view with one of these ids, for example from an earlier inflate into the
    // same parent, the lookup can return that older view instead of the new one.
    return bind(parent);
  }

  /**
   * Requires all twenty-eight views and checks them in the order below. When several are absent,
   * only the earliest is named. A view present under an id but of a different class throws
   * ClassCastException.
   */
  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup for the error message.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Each step sets id before the lookup. A break on the following check therefore leaves id
      // naming exactly the view that was not found.
      id = R.id.background_video;
      // findChildViewById searches the views below rootView, so the ids must belong to its
      // descendants rather than to rootView itself.
      ViewStub backgroundVideoStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideoStub == null) {
        // Skips every remaining lookup. Later views are neither searched nor cast once one is
        // missing.
        break missingId;
      }

      id = R.id.big_video;
      YUVVideoView bigVideo = (YUVVideoView) ViewBindings.findChildViewById(rootView, id);
      if (bigVideo == null) {
        break missingId;
      }

      id = R.id.cover;
      VideoCoverView coverView = (VideoCoverView) ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fullscreen_fdy_button;
      ImageView fullscreenFdyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFdyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_fdy_button_anim;
      SVGAImageView fullscreenFdyButtonAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFdyButtonAnim == null) {
        break missingId;
      }

      id = R.id.fullscreen_shopping_cart_button;
      ImageView fullscreenShoppingCartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenShoppingCartButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_shopping_cart_button_anim;
      SVGAImageView fullscreenShoppingCartButtonAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenShoppingCartButtonAnim == null) {
        break missingId;
      }

      id = R.id.func_bar_pk;
      ImageView funcBarPk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (funcBarPk == null) {
        break missingId;
      }

      id = R.id.func_bar_pk_anim;
      SVGAImageView funcBarPkAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (funcBarPkAnim == null) {
        break missingId;
      }

      id = R.id.keynote;
      ConstraintLayout keynote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (keynote == null) {
        break missingId;
      }

      id = R.id.keynote_and_cover_container;
      ConstraintLayout keynoteAndCoverContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (keynoteAndCoverContainer == null) {
        break missingId;
      }

      id = R.id.land_top_message;
      MarqueeTextView landTopMessage = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (landTopMessage == null) {
        break missingId;
      }

      id = R.id.land_top_message_area;
      LinearLayout landTopMessageArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (landTopMessageArea == null) {
        break missingId;
      }

      id = R.id.mic_curr_speaker_container;
      LinearLayout micCurrSpeakerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (micCurrSpeakerContainer == null) {
        break missingId;
      }

      id = R.id.mic_fullscreen_countdown_container;
      LinearLayout micFullscreenCountdownContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (micFullscreenCountdownContainer == null) {
        break missingId;
      }

      id = R.id.mic_fullscreen_mine_camera_status;
      ImageView micFullscreenMineCameraStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micFullscreenMineCameraStatus == null) {
        break missingId;
      }

      id = R.id.mic_fullscreen_mine_mic_status;
      ImageView micFullscreenMineMicStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micFullscreenMineMicStatus == null) {
        break missingId;
      }

      id = R.id.mic_ppt_video_switch;
      ImageView micPptVideoSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micPptVideoSwitch == null) {
        break missingId;
      }

      id = R.id.play_control;
      ImageView playControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.player_countdown_minute;
      TextView playerCountdownMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountdownMinute == null) {
        break missingId;
      }

      id = R.id.player_countdown_minute_decimal;
      TextView playerCountdownMinuteDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountdownMinuteDecimal == null) {
        break missingId;
      }

      id = R.id.player_countdown_second;
      TextView playerCountdownSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountdownSecond == null) {
        break missingId;
      }

      id = R.id.player_countdown_second_decimal;
      TextView playerCountdownSecondDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerCountdownSecondDecimal == null) {
        break missingId;
      }

      id = R.id.player_mic_curr_speaker_camera_status;
      ImageView playerMicCurrSpeakerCameraStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerMicCurrSpeakerCameraStatus == null) {
        break missingId;
      }

      id = R.id.player_mic_curr_speaker_mic_status;
      AudioVolumeView playerMicCurrSpeakerMicStatus = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
      if (playerMicCurrSpeakerMicStatus == null) {
        break missingId;
      }

      id = R.id.player_mic_curr_speaker_name;
      TextView playerMicCurrSpeakerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerMicCurrSpeakerName == null) {
        break missingId;
      }

      id = R.id.shenlun_comment;
      ConstraintLayout shenlunComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shenlunComment == null) {
        break missingId;
      }

      id = R.id.student_stroke_container;
      ConstraintLayout studentStrokeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studentStrokeContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned a view, so every argument here is
      // non-null and the constructor's annotations hold.
      return new VideoPlayerViewBinding(rootView, backgroundVideoStub, bigVideo, coverView,
          fullscreenFdyButton, fullscreenFdyButtonAnim, fullscreenShoppingCartButton,
          fullscreenShoppingCartButtonAnim, funcBarPk, funcBarPkAnim, keynote, keynoteAndCoverContainer,
          landTopMessage, landTopMessageArea, micCurrSpeakerContainer,
          micFullscreenCountdownContainer, micFullscreenMineCameraStatus,
          micFullscreenMineMicStatus, micPptVideoSwitch, playControl, playerCountdownMinute,
          playerCountdownMinuteDecimal, playerCountdownSecond, playerCountdownSecondDecimal,
          playerMicCurrSpeakerCameraStatus, playerMicCurrSpeakerMicStatus, playerMicCurrSpeakerName,
          shenlunComment, studentStrokeContainer);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. If big_video
    // were missing, this would read com.vallenix.android.module.video.live:id/big_video.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not made to handle it. A missing view
    // crashes at bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
