/*
 * Binds the chat_item_teacher layout: a ShadowLinearLayout content container, a RecyclerView, two
 * TextViews and a teacherAvatar ImageView under a ConstraintLayout root. Its fields mirror the
 * mine item binding, with teacherAvatar in place of userAvatar, so a list that mixes both rows can
 * fill the shared fields the same way. inflate produces the hierarchy and hands it to bind, whose
 * result is the only way these fields get set besides the constructor; bind throws naming the
 * first missing child.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskDetailChatItemTeacherBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout chatContentContainer;

  /**
   * The RecyclerView arrives with no adapter or layout manager set by this binding, so the caller
   * has to attach them before any items show.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView textContent;

  public JpbOfflineAskDetailChatItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout chatContentContainer, @NonNull RecyclerView imageList,
      @NonNull TextView messageTime, @NonNull ImageView teacherAvatar,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.chatContentContainer = chatContentContainer;
    this.imageList = imageList;
    this.messageTime = messageTime;
    this.teacherAvatar = teacherAvatar;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root and still gives it layout params from parent;
    // the explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_chat_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemTeacherBinding bind(@NonNull View rootView) {
    int id;
    // The order here is chat_content_container, image_list, message_time, teacher_avatar,
    // text_content, which differs from the mine item where the avatar comes last; for example, if
    // teacher_avatar and text_content are both missing, teacher_avatar is the one reported.
    missingId: {
      id = R.id.chat_content_container;
      ShadowLinearLayout chatContentContainer =
          (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatContentContainer == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // All five children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new JpbOfflineAskDetailChatItemTeacherBinding((ConstraintLayout) rootView,
          chatContentContainer, imageList, messageTime, teacherAvatar, textContent);
    }
    // id still holds the view that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
