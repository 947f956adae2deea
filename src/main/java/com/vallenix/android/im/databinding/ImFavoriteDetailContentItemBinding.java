/*
 * Binds a content row made of a sender avatar, a sender name, a time text and a FrameLayout slot
 * for content, all inside a ConstraintLayout root. inflate creates the row and calls bind, which
 * resolves the four children by id in a fixed order. bind stops at the first missing child and
 * throws with its resource name, so a binding from bind has every view set.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailContentItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ShadowImageView senderAvatar;

  @NonNull
  public final TextView senderShowName;

  public ImFavoriteDetailContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TextView msgTime,
      @NonNull ShadowImageView senderAvatar, @NonNull TextView senderShowName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.msgTime = msgTime;
    this.senderAvatar = senderAvatar;
    this.senderShowName = senderShowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.im_favorite_detail_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailContentItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is content_container, msg_time, sender_avatar, sender_show_name. If msg_time is
    // absent, the block is left there and msg_time is the id reported.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      // The view under sender_avatar must be a ShadowImageView; another type throws
      // ClassCastException instead of the missing-view error.
      ShadowImageView senderAvatar =
          (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_show_name;
      TextView senderShowName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderShowName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ImFavoriteDetailContentItemBinding((ConstraintLayout) rootView, contentContainer,
          msgTime, senderAvatar, senderShowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
