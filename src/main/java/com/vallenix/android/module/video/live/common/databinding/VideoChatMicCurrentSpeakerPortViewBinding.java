/*
 * Holds typed references to the views of the video_chat_mic_current_speaker_port_view layout, so
 * callers can reach the speaker name, countdown, stage timer, audio and video state views and the
 * stage list without their own lookups. The layout is inflated straight into a parent that the
 * caller must supply, and that parent then becomes the root the binding is built from. bind looks
 * up ten ids in a fixed order and either returns a binding with every field set or throws. The
 * object keeps no state beyond the final view references assigned once in the constructor.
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
 * Instances come from inflate or bind; the public constructor stores whatever it is given without
 * checking it.
 */
public final class VideoChatMicCurrentSpeakerPortViewBinding implements RootViewProvider {
  /**
   * The root is a plain View rather than a layout subtype because inflate passes the parent
   * container itself to bind, whatever its type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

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

  public VideoChatMicCurrentSpeakerPortViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView groupMicTeacher, @NonNull View micBackground,
      @NonNull AudioVolumeView micSpeakerAudioState, @NonNull TextView micSpeakerCountdown,
      @NonNull TextView micSpeakerName, @NonNull RecyclerView micSpeakerStageList,
      @NonNull View micSpeakerStageListDivider, @NonNull TextView micSpeakerStageTimer,
      @NonNull ImageView micSpeakerVideoState) {
    this.rootView = rootView;
    this.divider = divider;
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
    return rootView;
  }

  @NonNull
  public static VideoChatMicCurrentSpeakerPortViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation,
    // because this layout has no root of its own to return.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so after this line they are
    // already in the parent's hierarchy.
    inflater.inflate(R.layout.video_chat_mic_current_speaker_port_view, parent);
    // Binding the parent means the lookups below search the parent's whole subtree, so a view
    // already in the parent that shares one of these ids may be found first.
    return bind(parent);
  }

  @NonNull
  public static VideoChatMicCurrentSpeakerPortViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that when a lookup fails it still names the
    // view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, instead of ten nested ifs.
    missingId: {
      id = R.id.divider;
      // ViewBindings.findChildViewById searches the children of rootView; a null result means this
      // id is absent from the hierarchy.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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
      // Assigning the generic result to AudioVolumeView casts it, so a view of another class under
      // this id throws ClassCastException here rather than taking the missing-id path.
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

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null.
      return new VideoChatMicCurrentSpeakerPortViewBinding(rootView, divider, groupMicTeacher, micBackground,
          micSpeakerAudioState, micSpeakerCountdown, micSpeakerName, micSpeakerStageList,
          micSpeakerStageListDivider, micSpeakerStageTimer, micSpeakerVideoState);
    }
    // Turns the numeric id of the first missing view into its full resource name in the form
    // package:id/name, for example ending in id/mic_speaker_countdown if that lookup was the first
    // to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name; only the first missing
    // id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
