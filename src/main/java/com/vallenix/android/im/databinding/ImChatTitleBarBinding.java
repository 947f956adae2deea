/*
 * Binds the chat title bar from R.layout.im_chat_title_bar, whose root is a FrameLayout. bind
 * resolves nine children by id in a fixed order and takes one more, container, straight from the
 * root, then passes all of them to the constructor. The root is inflated with attachToRoot false
 * and is added to a parent only on request. The first missing child aborts binding with an
 * exception naming its id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatTitleBarBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView barSubTitle;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout barTitleContainer;

  /**
   * After bind this is the same FrameLayout object as rootView, filled by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView multiChooseCancelBtn;

  @NonNull
  public final RoundCornerButton otherUnreadCount;

  /**
   * Stores rootView and container separately even though bind passes the same object for both; a
   * direct caller of this public constructor could pass different views.
   */
  public ImChatTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionBtn,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionText,
      @NonNull ImageView barBack, @NonNull TextView barSubTitle, @NonNull TextView barTitle,
      @NonNull LinearLayout barTitleContainer, @NonNull FrameLayout container,
      @NonNull TextView multiChooseCancelBtn,
      @NonNull RoundCornerButton otherUnreadCount) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.barBack = barBack;
    this.barSubTitle = barSubTitle;
    this.barTitle = barTitle;
    this.barTitleContainer = barTitleContainer;
    this.container = container;
    this.multiChooseCancelBtn = multiChooseCancelBtn;
    this.otherUnreadCount = otherUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the title bar root, not parent; addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_chat_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; the container
    // step between lookups does not change it.
    missingId: {
      id = R.id.action_btn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bar_back;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_sub_title;
      TextView barSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (barSubTitle == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_title_container;
      LinearLayout barTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (barTitleContainer == null) {
        break missingId;
      }

      // Taken from rootView instead of being searched for, so it can never lead to the missing-id
      // error, and its position among the lookups does not change which id is reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.multi_choose_cancel_btn;
      TextView multiChooseCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiChooseCancelBtn == null) {
        break missingId;
      }

      id = R.id.other_unread_count;
      RoundCornerButton otherUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (otherUnreadCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here; both casts need the layout's top
      // element to be a FrameLayout.
      return new ImChatTitleBarBinding((FrameLayout) rootView, actionBtn, actionContainer,
          actionText, barBack, barSubTitle, barTitle, barTitleContainer, container,
          multiChooseCancelBtn, otherUnreadCount);
    }
    // Example: if the first seven lookups succeed but multi_choose_cancel_btn is absent, id is
    // R.id.multi_choose_cancel_btn here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
