/*
 * Wraps the video_chat_mic_speaker_queue_header layout, whose root is a single TextView, so the
 * binding holds just that one view and does no child lookups.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VideoChatMicSpeakerQueueHeaderBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public VideoChatMicSpeakerQueueHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.video_chat_mic_speaker_queue_header, parent, false);
    if (attachToParent) {
      // Adds the view only on request; a caller passing true must also pass a non-null parent,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicSpeakerQueueHeaderBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the given view is not a TextView, while the null check
    // above gives a NullPointerException with the message "rootView".
    return new VideoChatMicSpeakerQueueHeaderBinding((TextView) rootView);
  }
}
