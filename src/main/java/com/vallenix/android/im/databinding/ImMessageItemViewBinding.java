/*
 * Gives typed access to every child view of the im_message_item_view layout, so callers use fields
 * instead of repeated id lookups. Either inflate method builds the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and calls the constructor only once all are
 * found. The first child that is not found stops the search and raises a NullPointerException
 * naming that id, so a binding is never returned partly filled. Every field is final and set once,
 * and getRoot hands back the top ConstraintLayout for placing on screen.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemViewBinding implements RootViewProvider {
  /**
   * Top of the layout; bind casts the view it receives to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * The left and right fields form mirrored sets of AI entry, content container, avatar, message
   * container and quote, and bind requires both sets in the same tree; which side is shown is left
   * to the caller.
   */
  @NonNull
  public final ImageView leftAiQaEntry;

  @NonNull
  public final FrameLayout leftContentContainer;

  @NonNull
  public final ImageView leftImageAvatar;

  @NonNull
  public final ConstraintLayout leftMessageContainer;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ShadowButton leftQuote;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView msgExtension;

  @NonNull
  public final ImageView rightAiQaEntry;

  @NonNull
  public final FrameLayout rightContentContainer;

  @NonNull
  public final ImageView rightImageAvatar;

  @NonNull
  public final ConstraintLayout rightMessageContainer;

  @NonNull
  public final ShadowButton rightQuote;

  @NonNull
  public final TextView time;

  /**
   * Stores the references as given, with no lookup or check; bind is the path that guarantees each
   * one is a found view of the declared type.
   */
  public ImMessageItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageView leftAiQaEntry, @NonNull FrameLayout leftContentContainer,
      @NonNull ImageView leftImageAvatar, @NonNull ConstraintLayout leftMessageContainer,
      @NonNull TextView leftName, @NonNull ShadowButton leftQuote,
      @NonNull FrameLayout messageContainer, @NonNull TextView msgExtension,
      @NonNull ImageView rightAiQaEntry, @NonNull FrameLayout rightContentContainer,
      @NonNull ImageView rightImageAvatar, @NonNull ConstraintLayout rightMessageContainer,
      @NonNull ShadowButton rightQuote, @NonNull TextView time) {
    this.rootView = rootView;
    this.check = check;
    this.leftAiQaEntry = leftAiQaEntry;
    this.leftContentContainer = leftContentContainer;
    this.leftImageAvatar = leftImageAvatar;
    this.leftMessageContainer = leftMessageContainer;
    this.leftName = leftName;
    this.leftQuote = leftQuote;
    this.messageContainer = messageContainer;
    this.msgExtension = msgExtension;
    this.rightAiQaEntry = rightAiQaEntry;
    this.rightContentContainer = rightContentContainer;
    this.rightImageAvatar = rightImageAvatar;
    this.rightMessageContainer = rightMessageContainer;
    this.rightQuote = rightQuote;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ImMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent only supplies LayoutParams during inflation; attaching
    // happens separately below so that inflate yields the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.im_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read after the block only when one failed. Ids
    // are searched in alphabetical order of their names, so if both left_name and time are absent,
    // left_name is the one reported.
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.check;
      // The cast also checks the type: a view with this id that is not an ImageView throws
      // ClassCastException instead of breaking out.
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.left_ai_qa_entry;
      ImageView leftAiQaEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftAiQaEntry == null) {
        break missingId;
      }

      id = R.id.left_content_container;
      FrameLayout leftContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContentContainer == null) {
        break missingId;
      }

      id = R.id.left_image_avatar;
      ImageView leftImageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImageAvatar == null) {
        break missingId;
      }

      id = R.id.left_message_container;
      ConstraintLayout leftMessageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftMessageContainer == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_quote;
      ShadowButton leftQuote = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (leftQuote == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msg_extension;
      TextView msgExtension = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgExtension == null) {
        break missingId;
      }

      id = R.id.right_ai_qa_entry;
      ImageView rightAiQaEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAiQaEntry == null) {
        break missingId;
      }

      id = R.id.right_content_container;
      FrameLayout rightContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContentContainer == null) {
        break missingId;
      }

      id = R.id.right_image_avatar;
      ImageView rightImageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImageAvatar == null) {
        break missingId;
      }

      id = R.id.right_message_container;
      ConstraintLayout rightMessageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightMessageContainer == null) {
        break missingId;
      }

      id = R.id.right_quote;
      ShadowButton rightQuote = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (rightQuote == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new ImMessageItemViewBinding((ConstraintLayout) rootView, check, leftAiQaEntry,
          leftContentContainer, leftImageAvatar, leftMessageContainer, leftName, leftQuote,
          messageContainer, msgExtension, rightAiQaEntry, rightContentContainer, rightImageAvatar,
          rightMessageContainer, rightQuote, time);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
