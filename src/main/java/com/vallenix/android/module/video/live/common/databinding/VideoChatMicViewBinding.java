/*
 * Gives typed access to the video_chat_mic_view layout: two ConstraintLayout containers, the
 * speaker queue RecyclerView with its background and empty-state text, and a status button with
 * its background. A caller gets an instance through inflate, which creates the root detached from
 * any parent, optionally adds it, and then passes it to bind. bind resolves seven child ids in a
 * set order and stops at the first that is absent, throwing with that id's resource name. All
 * fields are final and assigned once in the constructor.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMicViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view under this id must be one; a different class fails
   * with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout chatMicCurrentSpeakerContainer;

  @NonNull
  public final ConstraintLayout chatMicPortTeacherContainer;

  @NonNull
  public final RecyclerView chatMicSpeakerQueue;

  @NonNull
  public final View chatMicSpeakerQueueBg;

  @NonNull
  public final TextView chatMicSpeakerQueueEmpty;

  @NonNull
  public final TextView chatMicStatusBtn;

  @NonNull
  public final ConstraintLayout chatMicStatusBtnBg;

  public VideoChatMicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatMicCurrentSpeakerContainer,
      @NonNull ConstraintLayout chatMicPortTeacherContainer,
      @NonNull RecyclerView chatMicSpeakerQueue, @NonNull View chatMicSpeakerQueueBg,
      @NonNull TextView chatMicSpeakerQueueEmpty, @NonNull TextView chatMicStatusBtn,
      @NonNull ConstraintLayout chatMicStatusBtnBg) {
    this.rootView = rootView;
    this.chatMicCurrentSpeakerContainer = chatMicCurrentSpeakerContainer;
    this.chatMicPortTeacherContainer = chatMicPortTeacherContainer;
    this.chatMicSpeakerQueue = chatMicSpeakerQueue;
    this.chatMicSpeakerQueueBg = chatMicSpeakerQueueBg;
    this.chatMicSpeakerQueueEmpty = chatMicSpeakerQueueEmpty;
    this.chatMicStatusBtn = chatMicStatusBtn;
    this.chatMicStatusBtnBg = chatMicStatusBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent layout params and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned root as the layout's own
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.video_chat_mic_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at exactly the
    // view that was not found.
    missingId: {
      id = R.id.chat_mic_current_speaker_container;
      ConstraintLayout chatMicCurrentSpeakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMicCurrentSpeakerContainer == null) {
        break missingId;
      }

      id = R.id.chat_mic_port_teacher_container;
      ConstraintLayout chatMicPortTeacherContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMicPortTeacherContainer == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue;
      // The binding only finds the RecyclerView; it sets neither an adapter nor a layout manager
      // on it.
      RecyclerView chatMicSpeakerQueue = ViewBindings.findChildViewById(rootView, id);
      if (chatMicSpeakerQueue == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue_bg;
      View chatMicSpeakerQueueBg = ViewBindings.findChildViewById(rootView, id);
      if (chatMicSpeakerQueueBg == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue_empty;
      TextView chatMicSpeakerQueueEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chatMicSpeakerQueueEmpty == null) {
        break missingId;
      }

      id = R.id.chat_mic_status_btn;
      TextView chatMicStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMicStatusBtn == null) {
        break missingId;
      }

      id = R.id.chat_mic_status_btn_bg;
      ConstraintLayout chatMicStatusBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (chatMicStatusBtnBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast of rootView is the last check and
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoChatMicViewBinding((ConstraintLayout) rootView, chatMicCurrentSpeakerContainer,
          chatMicPortTeacherContainer, chatMicSpeakerQueue, chatMicSpeakerQueueBg,
          chatMicSpeakerQueueEmpty, chatMicStatusBtn, chatMicStatusBtnBg);
    }
    // getResourceName yields the package, type and entry name of the id, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
