/*
 * Binds the views of a chat-search message result row. inflate builds the row from
 * R.layout.im_chat_search_item_message and passes the root to bind, which resolves five children
 * by id in a fixed order. The constructor then keeps them in public final fields. The first
 * missing child ends binding with an exception naming its id, so a returned binding never has a
 * null field.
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

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchItemMessageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView msgSummary;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView userName;

  /**
   * Plain assignment with no lookups; bind is the path that guarantees each view really sits under
   * rootView.
   */
  public ImChatSearchItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull View bottomLine, @NonNull TextView msgSummary,
      @NonNull TextView msgTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.msgSummary = msgSummary;
    this.msgTime = msgTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not parent; attaching, if asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_chat_search_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, avatar first, and the first null breaks out with id still set to
    // the id that failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.msg_summary;
      TextView msgSummary = ViewBindings.findChildViewById(rootView, id);
      if (msgSummary == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ImChatSearchItemMessageBinding((ConstraintLayout) rootView, avatar, bottomLine,
          msgSummary, msgTime, userName);
    }
    // Example: with avatar and bottom_line present but msg_summary absent, id is R.id.msg_summary
    // here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
