/*
 * Holds the views of the im_conversation_item_view layout, whose root is a SwipeLayout. inflate
 * builds the tree and calls bind. bind looks up fifteen children by id, casts each to its field
 * type and passes them with the root to the constructor. The root is stored twice, as rootView and
 * as swipeLayout, so both fields refer to the same object. A null from any lookup ends bind with a
 * NullPointerException naming that id; a view of the wrong type throws ClassCastException at its
 * cast instead.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImConversationItemViewBinding implements RootViewProvider {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * avatarBg, bottomDivider and divider are typed as plain View, so their lookups need no cast and
   * accept any view class.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView check;

  /**
   * A ConstraintLayout child found under conversation_content; bind checks only that it exists and
   * has this type.
   */
  @NonNull
  public final ConstraintLayout conversationContent;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editGroup;

  @NonNull
  public final TextView markUser;

  @NonNull
  public final ImageView masterTeacherImg;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShadowView redDot;

  /**
   * Holds the same object as rootView and is never looked up by id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RoundTextView textAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShadowButton unreadCount;

  public ImConversationItemViewBinding(@NonNull SwipeLayout rootView, @NonNull ImageView avatar,
      @NonNull View avatarBg, @NonNull View bottomDivider, @NonNull ImageView check,
      @NonNull ConstraintLayout conversationContent, @NonNull View divider,
      @NonNull TextView editGroup, @NonNull TextView markUser,
      @NonNull ImageView masterTeacherImg, @NonNull TextView message, @NonNull TextView name,
      @NonNull ShadowView redDot, @NonNull SwipeLayout swipeLayout,
      @NonNull RoundTextView textAvatar, @NonNull TextView time, @NonNull ShadowButton unreadCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.bottomDivider = bottomDivider;
    this.check = check;
    this.conversationContent = conversationContent;
    this.divider = divider;
    this.editGroup = editGroup;
    this.markUser = markUser;
    this.masterTeacherImg = masterTeacherImg;
    this.message = message;
    this.name = name;
    this.redDot = redDot;
    this.swipeLayout = swipeLayout;
    this.textAvatar = textAvatar;
    this.time = time;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item view with no parent, so the root carries no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate LayoutParams; attachToParent decides below
    // whether the root is added.
    View root = inflater.inflate(R.layout.im_conversation_item_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationItemViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the missing view. For example, a
    // layout without red_dot leaves id at R.id.red_dot, and the message names it.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.conversation_content;
      // The cast requires a ConstraintLayout at this id, not just any ViewGroup.
      ConstraintLayout conversationContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_group;
      TextView editGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.mark_user;
      TextView markUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markUser == null) {
        break missingId;
      }

      id = R.id.master_teacher_img;
      ImageView masterTeacherImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (masterTeacherImg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // This cast and the one for unread_count require a ShadowView and a ShadowButton, or their
      // subclasses.
      ShadowView redDot = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The root serves as this field directly, so no id check applies and it cannot trigger the
      // missing-view exception; the cast fails only if the root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.text_avatar;
      RoundTextView textAvatar = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_count;
      ShadowButton unreadCount = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Casts the root again for rootView, so the constructor receives the root twice: here and as
      // swipeLayout.
      return new ImConversationItemViewBinding((SwipeLayout) rootView, avatar, avatarBg,
          bottomDivider, check, conversationContent, divider, editGroup, markUser, masterTeacherImg,
          message, name, redDot, swipeLayout, textAvatar, time, unreadCount);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
