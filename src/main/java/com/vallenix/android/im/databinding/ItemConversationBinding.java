/*
 * Binds one conversation list row: an image avatar, a RoundTextView text avatar, name, last
 * message, message time and unread count, under a LinearLayout root. inflate builds the row and
 * passes it to bind. bind resolves every child and only then constructs the holder, so callers can
 * use each field without null checks.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.item_conversation}
 */
public final class ItemConversationBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView name;

  /**
   * bind requires this view and imageAvatar alike, so a row layout must contain both avatar views.
   */
  @NonNull
  public final RoundTextView textAvatar;

  @NonNull
  public final TextView unreadNum;

  /**
   * Four child parameters are plain TextView, so a mismatched argument order still compiles; bind
   * passes them in field order.
   */
  public ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull TextView lastMessage, @NonNull TextView messageTime, @NonNull TextView name,
      @NonNull RoundTextView textAvatar, @NonNull TextView unreadNum) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.lastMessage = lastMessage;
    this.messageTime = messageTime;
    this.name = name;
    this.textAvatar = textAvatar;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's layout_ attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's LinearLayout, not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a break lands on the error path with id naming the
    // child just found missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      RoundTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemConversationBinding((LinearLayout) rootView, imageAvatar, lastMessage,
          messageTime, name, textAvatar, unreadNum);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
