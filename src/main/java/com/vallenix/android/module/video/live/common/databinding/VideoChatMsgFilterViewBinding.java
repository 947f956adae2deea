/*
 * Binds the video_chat_msg_filter_view layout, whose ConstraintLayout root holds an "all" text and
 * a "teacher" text, each with a tick image, plus a mask view. inflate creates the root without
 * attaching it, adds it to the parent only when attachToParent is true, and calls bind. bind
 * resolves five child ids in order and returns a binding only if each is present; otherwise it
 * throws, naming the first missing one. The class holds no logic for which tick is shown and only
 * hands out the views.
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

public final class VideoChatMsgFilterViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMsgFilterAll;

  @NonNull
  public final ImageView chatMsgFilterAllTick;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View chatMsgFilterMask;

  @NonNull
  public final TextView chatMsgFilterTeacher;

  @NonNull
  public final ImageView chatMsgFilterTeacherTick;

  public VideoChatMsgFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMsgFilterAll, @NonNull ImageView chatMsgFilterAllTick,
      @NonNull View chatMsgFilterMask, @NonNull TextView chatMsgFilterTeacher,
      @NonNull ImageView chatMsgFilterTeacherTick) {
    this.rootView = rootView;
    this.chatMsgFilterAll = chatMsgFilterAll;
    this.chatMsgFilterAllTick = chatMsgFilterAllTick;
    this.chatMsgFilterMask = chatMsgFilterMask;
    this.chatMsgFilterTeacher = chatMsgFilterTeacher;
    this.chatMsgFilterTeacherTick = chatMsgFilterTeacherTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below so that the
    // layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.video_chat_msg_filter_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside this block skips the return and lands on the error path, with id set
    // to the failed lookup.
    missingId: {
      id = R.id.chat_msg_filter_all;
      TextView chatMsgFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAll == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_all_tick;
      ImageView chatMsgFilterAllTick = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAllTick == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_mask;
      View chatMsgFilterMask = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterMask == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_teacher;
      TextView chatMsgFilterTeacher = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacher == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_teacher_tick;
      ImageView chatMsgFilterTeacherTick = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacherTick == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new VideoChatMsgFilterViewBinding((ConstraintLayout) rootView, chatMsgFilterAll,
          chatMsgFilterAllTick, chatMsgFilterMask, chatMsgFilterTeacher, chatMsgFilterTeacherTick);
    }
    // For instance, if only chat_msg_filter_teacher_tick is absent, the four lookups before it
    // pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
