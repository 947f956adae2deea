/*
 * Holds typed references to the views of the video_chat_land_teacher_view layout, including a
 * YUVVideoView in a small video container along with text, audio volume and state views. inflate
 * creates the layout and hands it to bind, which looks up every required child by ID before
 * constructing the binding. The root must be a ConstraintLayout because bind casts it. A missing
 * child stops binding with a NullPointerException that names its resource.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor.
 */
public final class VideoChatLandTeacherViewBinding implements RootViewProvider {
  /**
   * The inflated layout root, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the ID group_mic_teacher_group_name, which does not match the field name.
   */
  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final YUVVideoView smallVideo;

  @NonNull
  public final AudioVolumeView smallVideoAudioState;

  @NonNull
  public final View smallVideoBottomShadow;

  @NonNull
  public final ConstraintLayout smallVideoContainer;

  @NonNull
  public final TextView smallVideoSpeakingTime;

  @NonNull
  public final ImageView smallVideoVideoState;

  @NonNull
  public final TextView teacherDivider;

  @NonNull
  public final AudioVolumeView teacherInfoAudioState;

  @NonNull
  public final ConstraintLayout teacherInfoContainer;

  @NonNull
  public final TextView teacherInfoName;

  @NonNull
  public final ImageView teacherInfoVideoState;

  /**
   * Only stores the views; the lookups and null checks happen in bind.
   */
  public VideoChatLandTeacherViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView groupNameText, @NonNull YUVVideoView smallVideo,
      @NonNull AudioVolumeView smallVideoAudioState, @NonNull View smallVideoBottomShadow,
      @NonNull ConstraintLayout smallVideoContainer, @NonNull TextView smallVideoSpeakingTime,
      @NonNull ImageView smallVideoVideoState, @NonNull TextView teacherDivider,
      @NonNull AudioVolumeView teacherInfoAudioState, @NonNull ConstraintLayout teacherInfoContainer,
      @NonNull TextView teacherInfoName, @NonNull ImageView teacherInfoVideoState) {
    this.root = root;
    this.groupNameText = groupNameText;
    this.smallVideo = smallVideo;
    this.smallVideoAudioState = smallVideoAudioState;
    this.smallVideoBottomShadow = smallVideoBottomShadow;
    this.smallVideoContainer = smallVideoContainer;
    this.smallVideoSpeakingTime = smallVideoSpeakingTime;
    this.smallVideoVideoState = smallVideoVideoState;
    this.teacherDivider = teacherDivider;
    this.teacherInfoAudioState = teacherInfoAudioState;
    this.teacherInfoContainer = teacherInfoContainer;
    this.teacherInfoName = teacherInfoName;
    this.teacherInfoVideoState = teacherInfoVideoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so parent is used only for LayoutParams
    // and the binding's root is the inflated layout; parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.video_chat_land_teacher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve child views in a fixed order under rootView; each failure breaks out of
   * the labelled block with id still holding the ID that was not found.
   */
  @NonNull
  public static VideoChatLandTeacherViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_mic_teacher_group_name;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.small_video;
      YUVVideoView smallVideo = ViewBindings.findChildViewById(rootView, id);
      if (smallVideo == null) {
        break missingId;
      }

      id = R.id.small_video_audio_state;
      AudioVolumeView smallVideoAudioState = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoAudioState == null) {
        break missingId;
      }

      id = R.id.small_video_bottom_shadow;
      View smallVideoBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoBottomShadow == null) {
        break missingId;
      }

      id = R.id.small_video_container;
      ConstraintLayout smallVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoContainer == null) {
        break missingId;
      }

      id = R.id.small_video_speaking_time;
      TextView smallVideoSpeakingTime = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoSpeakingTime == null) {
        break missingId;
      }

      id = R.id.small_video_video_state;
      ImageView smallVideoVideoState = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoVideoState == null) {
        break missingId;
      }

      id = R.id.teacher_divider;
      TextView teacherDivider = ViewBindings.findChildViewById(rootView, id);
      if (teacherDivider == null) {
        break missingId;
      }

      id = R.id.teacher_info_audio_state;
      AudioVolumeView teacherInfoAudioState = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoAudioState == null) {
        break missingId;
      }

      id = R.id.teacher_info_container;
      ConstraintLayout teacherInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoContainer == null) {
        break missingId;
      }

      id = R.id.teacher_info_name;
      TextView teacherInfoName = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoName == null) {
        break missingId;
      }

      id = R.id.teacher_info_video_state;
      ImageView teacherInfoVideoState = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoVideoState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new VideoChatLandTeacherViewBinding((ConstraintLayout) rootView, groupNameText,
          smallVideo, smallVideoAudioState, smallVideoBottomShadow, smallVideoContainer,
          smallVideoSpeakingTime, smallVideoVideoState, teacherDivider, teacherInfoAudioState,
          teacherInfoContainer, teacherInfoName, teacherInfoVideoState);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the error
    // message; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
