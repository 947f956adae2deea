/*
 * Binds the im_message_item_style4 layout to its ConstraintLayout root and two TextViews, message
 * and time. inflate creates the tree, optionally attaches it, and calls bind. bind verifies that
 * both children exist before building the instance.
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

public final class ImMessageItemStyle4Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  public ImMessageItemStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment is done below, and then only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.im_message_item_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemStyle4Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    // Two lookups, message then time. Whichever is first to come back null ends the block early.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a ConstraintLayout fails this cast.
      return new ImMessageItemStyle4Binding((ConstraintLayout) rootView, message, time);
    }
    // Example: a layout with a message view but no time view gives a message ending in
    // package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
