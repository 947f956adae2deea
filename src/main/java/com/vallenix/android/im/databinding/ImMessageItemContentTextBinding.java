/*
 * Binds the im_message_item_content_text layout to typed fields for its eight named children. The
 * layout has a left text pair, and a right-hand set with text, container, progress bar, error icon
 * and error message. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind checks that every child exists in a fixed order before calling the constructor. No
 * field can be reassigned after construction, and getRoot returns the same object held in
 * rootView.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentTextBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout leftTextContainer;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageView rightErrorIcon;

  @NonNull
  public final TextView rightErrorMsg;

  @NonNull
  public final ProgressBar rightProgressBar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightTextContainer;

  public ImMessageItemContentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftText, @NonNull LinearLayout leftTextContainer,
      @NonNull TextView readStatus, @NonNull ImageView rightErrorIcon,
      @NonNull TextView rightErrorMsg, @NonNull ProgressBar rightProgressBar,
      @NonNull TextView rightText, @NonNull LinearLayout rightTextContainer) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.leftTextContainer = leftTextContainer;
    this.readStatus = readStatus;
    this.rightErrorIcon = rightErrorIcon;
    this.rightErrorMsg = rightErrorMsg;
    this.rightProgressBar = rightProgressBar;
    this.rightText = rightText;
    this.rightTextContainer = rightTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than a plain View, so callers get layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for root. Attaching happens
    // separately below, so the binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.im_message_item_content_text, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and parent must not be null then, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    // Each break leaves this block and skips the return at its end. The error code after the block
    // therefore runs only when some lookup returned null.
    missingId: {
      id = R.id.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_text_container;
      // A view that has this id but is not a LinearLayout fails the cast with ClassCastException
      // instead of the missing-view error below.
      LinearLayout leftTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftTextContainer == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.right_error_icon;
      ImageView rightErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightErrorIcon == null) {
        break missingId;
      }

      id = R.id.right_error_msg;
      TextView rightErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightErrorMsg == null) {
        break missingId;
      }

      id = R.id.right_progress_bar;
      ProgressBar rightProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_container;
      LinearLayout rightTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightTextContainer == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top element is not a ConstraintLayout also
      // ends in ClassCastException.
      return new ImMessageItemContentTextBinding((ConstraintLayout) rootView, leftText,
          leftTextContainer, readStatus, rightErrorIcon, rightErrorMsg, rightProgressBar, rightText,
          rightTextContainer);
    }
    // Example: if the first six lookups succeed and right_text is absent, id holds right_text's id
    // and the message names it in package:id/right_text form. right_text_container is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
