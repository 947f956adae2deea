/*
 * Binds the emoticon message content layout, whose ConstraintLayout root holds a left image, a
 * read status text and, on the right, an image, a progress bar, an error icon and an error
 * message. inflate builds it from R.layout.im_message_item_content_emoticon, and bind resolves the
 * six children by id in a fixed order. The binding is returned only when all six are found;
 * otherwise a NullPointerException names the first missing id. Which of these views is shown at a
 * time is up to the callers; the binding only holds references.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentEmoticonBinding implements RootViewProvider {

  /**
   * Root of the item; getRoot returns it typed as ConstraintLayout, and bind requires the inflated
   * root to be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageView rightErrorIcon;

  @NonNull
  public final TextView rightErrorMsg;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar rightProgressBar;

  public ImMessageItemContentEmoticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage, @NonNull TextView readStatus,
      @NonNull ImageView rightErrorIcon, @NonNull TextView rightErrorMsg,
      @NonNull ImageView rightImage, @NonNull ProgressBar rightProgressBar) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.readStatus = readStatus;
    this.rightErrorIcon = rightErrorIcon;
    this.rightErrorMsg = rightErrorMsg;
    this.rightImage = rightImage;
    this.rightProgressBar = rightProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if any, only supplies layout params, and the
    // root is added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_message_item_content_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentEmoticonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.right_error_icon;
      ImageView rightErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightErrorIcon == null) {
        break missingId;
      }

      id = R.id.right_error_msg;
      TextView rightErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightErrorMsg == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // Last lookup; if it is the only missing view, the message names right_progress_bar after
      // all five earlier checks have passed.
      id = R.id.right_progress_bar;
      ProgressBar rightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      return new ImMessageItemContentEmoticonBinding((ConstraintLayout) rootView, leftImage,
          readStatus, rightErrorIcon, rightErrorMsg, rightImage, rightProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
