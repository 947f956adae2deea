/*
 * Binds the chat_item_mine layout: a ShadowLinearLayout content container, a RecyclerView, two
 * TextViews and an ImageView under a ConstraintLayout root. Its fields match the teacher item
 * binding except for userAvatar in place of teacherAvatar, so code filling either row can treat
 * the shared fields alike. Both inflate overloads end in bind, which returns a binding only when
 * all five children are found and otherwise throws, naming the first one missing.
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

public final class JpbOfflineAskDetailChatItemMineBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout chatContentContainer;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView userAvatar;

  public JpbOfflineAskDetailChatItemMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout chatContentContainer, @NonNull RecyclerView imageList,
      @NonNull TextView messageTime, @NonNull TextView textContent,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.chatContentContainer = chatContentContainer;
    this.imageList = imageList;
    this.messageTime = messageTime;
    this.textContent = textContent;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, with layout params
    // still taken from parent; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_chat_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chat_content_container, image_list, message_time, text_content,
    // user_avatar, and id is set before each search, so the exception reports the earliest gap;
    // for example, if both image_list and user_avatar are absent, image_list is named.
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

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new JpbOfflineAskDetailChatItemMineBinding((ConstraintLayout) rootView,
          chatContentContainer, imageList, messageTime, textContent, userAvatar);
    }
    // The int id is turned into its resource name so the message identifies which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
