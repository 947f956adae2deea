/*
 * Binds the im_message_item_rich_text layout to a ConstraintLayout root and three children: a
 * message TextView, a nested ConstraintLayout container and a time TextView. inflate creates the
 * tree and passes it to bind. bind resolves the three ids in order, throws on the first one
 * missing, and otherwise builds the final-field instance.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemRichTextBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * A second ConstraintLayout found by id inside the tree. It is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView time;

  public ImMessageItemRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull ConstraintLayout messageContainer,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.message = message;
    this.messageContainer = messageContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, so the root handed to bind is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.im_message_item_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemRichTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      // A view with id message_container that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout messageContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ImMessageItemRichTextBinding((ConstraintLayout) rootView, message,
          messageContainer, time);
    }
    // Example: if message is found but message_container is not, id holds message_container's id
    // and the message names it as package:id/message_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
