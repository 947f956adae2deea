/*
 * Binds the im_message_item_system_tips layout to its ConstraintLayout root and three TextViews:
 * label, message and time. inflate creates the tree, adds it to a parent when attachToParent is
 * true, and passes it to bind. bind finds the children in that order and builds the instance only
 * when all three are present.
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

public final class ImMessageItemSystemTipsBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  public ImMessageItemSystemTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.label = label;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemSystemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only. The inflated root, not the parent, is what bind wraps.
    View root = inflater.inflate(R.layout.im_message_item_system_tips, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent, so a null parent is valid only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemSystemTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so on an early exit id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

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

      // Every child has been found at this point. The root cast is the one check left, and it
      // throws ClassCastException for any other layout class.
      return new ImMessageItemSystemTipsBinding((ConstraintLayout) rootView, label, message, time);
    }
    // Example: label and message resolve, time does not, so the message ends in package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
