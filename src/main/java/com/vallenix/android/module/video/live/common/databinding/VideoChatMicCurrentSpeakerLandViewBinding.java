/*
 * Holds typed references to the views of the video_chat_mic_current_speaker_land_view layout,
 * which is inflated straight into a caller-supplied parent. inflate adds the layout's views to
 * that parent and then binds against the parent itself, so getRoot returns the parent. bind finds
 * each required child by ID and throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the constructor; root is typed as a plain View rather than a
 * layout class.
 */
public final class VideoChatMicCurrentSpeakerLandViewBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final TextView groupMicTeacher;

  @NonNull
  public final View micBackground;

  @NonNull
  public final AudioVolumeView micSpeakerAudioState;

  @NonNull
  public final TextView micSpeakerCountdown;

  @NonNull
  public final TextView micSpeakerName;

  @NonNull
  public final RecyclerView micSpeakerStageList;

  @NonNull
  public final View micSpeakerStageListDivider;

  @NonNull
  public final TextView micSpeakerStageTimer;

  @NonNull
  public final ImageView micSpeakerVideoState;

  public VideoChatMicCurrentSpeakerLandViewBinding(@NonNull View root,
      @NonNull TextView groupMicTeacher, @NonNull View micBackground,
      @NonNull AudioVolumeView micSpeakerAudioState, @NonNull TextView micSpeakerCountdown,
      @NonNull TextView micSpeakerName, @NonNull RecyclerView micSpeakerStageList,
      @NonNull View micSpeakerStageListDivider, @NonNull TextView micSpeakerStageTimer,
      @NonNull ImageView micSpeakerVideoState) {
    this.root = root;
    this.groupMicTeacher = groupMicTeacher;
    this.micBackground = micBackground;
    this.micSpeakerAudioState = micSpeakerAudioState;
    this.micSpeakerCountdown = micSpeakerCountdown;
    this.micSpeakerName = micSpeakerName;
    this.micSpeakerStageList = micSpeakerStageList;
    this.micSpeakerStageListDivider = micSpeakerStageListDivider;
    this.micSpeakerStageTimer = micSpeakerStageTimer;
    this.micSpeakerVideoState = micSpeakerVideoState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VideoChatMicCurrentSpeakerLandViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, with the message parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // discarded; bind then searches parent, which becomes the binding's root.
    inflater.inflate(R.layout.video_chat_mic_current_speaker_land_view, parent);
    return bind(parent);
  }

  /**
   * Looks up the nine required children in order under rootView; the first null breaks out of the
   * labelled block with id naming it.
   */
  @NonNull
  public static VideoChatMicCurrentSpeakerLandViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_mic_teacher;
      TextView groupMicTeacher = ViewBindings.findChildViewById(rootView, id);
      if (groupMicTeacher == null) {
        break missingId;
      }

      id = R.id.mic_background;
      View micBackground = ViewBindings.findChildViewById(rootView, id);
      if (micBackground == null) {
        break missingId;
      }

      id = R.id.mic_speaker_audio_state;
      AudioVolumeView micSpeakerAudioState = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerAudioState == null) {
        break missingId;
      }

      id = R.id.mic_speaker_countdown;
      TextView micSpeakerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerCountdown == null) {
        break missingId;
      }

      id = R.id.mic_speaker_name;
      TextView micSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerName == null) {
        break missingId;
      }

      id = R.id.mic_speaker_stage_list;
      RecyclerView micSpeakerStageList = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageList == null) {
        break missingId;
      }

      id = R.id.mic_speaker_stage_list_divider;
      View micSpeakerStageListDivider = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageListDivider == null) {
        break missingId;
      }

      id = R.id.mic_speaker_stage_timer;
      TextView micSpeakerStageTimer = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageTimer == null) {
        break missingId;
      }

      id = R.id.mic_speaker_video_state;
      ImageView micSpeakerVideoState = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerVideoState == null) {
        break missingId;
      }

      // No cast is needed because root is typed as View, so any view can serve as the root here.
      return new VideoChatMicCurrentSpeakerLandViewBinding(rootView, groupMicTeacher, micBackground,
          micSpeakerAudioState, micSpeakerCountdown, micSpeakerName, micSpeakerStageList,
          micSpeakerStageListDivider, micSpeakerStageTimer, micSpeakerVideoState);
    }
    // Resource name of the first missing ID, reported in a NullPointerException; later IDs are not
    // checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
