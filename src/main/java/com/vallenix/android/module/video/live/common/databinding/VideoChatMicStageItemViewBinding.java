/*
 * Binds the video_chat_mic_stage_item_view layout, a ConstraintLayout holding a pause icon, a time
 * text and a title text, to typed fields. The inflate overloads create the root detached, attach
 * it to a parent only when asked, and hand it to bind. bind looks up the three children in order
 * and either returns a complete binding or throws, naming the first missing id.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMicStageItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stagePause;

  @NonNull
  public final TextView stageTime;

  @NonNull
  public final TextView stageTitle;

  public VideoChatMicStageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stagePause, @NonNull TextView stageTime, @NonNull TextView stageTitle) {
    this.rootView = rootView;
    this.stagePause = stagePause;
    this.stageTime = stageTime;
    this.stageTitle = stageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMicStageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicStageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.video_chat_mic_stage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicStageItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stage_pause;
      ImageView stagePause = ViewBindings.findChildViewById(rootView, id);
      if (stagePause == null) {
        break missingId;
      }

      id = R.id.stage_time;
      TextView stageTime = ViewBindings.findChildViewById(rootView, id);
      if (stageTime == null) {
        break missingId;
      }

      id = R.id.stage_title;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view whose root is another type
      // throws ClassCastException even when all three children exist.
      return new VideoChatMicStageItemViewBinding((ConstraintLayout) rootView, stagePause, stageTime, stageTitle);
    }
    // id still holds the lookup that failed, for example R.id.stage_time if the pause icon was
    // found but the time text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
