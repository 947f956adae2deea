/*
 * Binds the alert_dialog_vertical layout. It uses the same ids as the default alert dialog binding
 * but has only five children: content, message, title, a positive ShadowButton and a negative
 * action that is a plain TextView. inflate builds the tree and passes it to bind. bind resolves
 * the children in a fixed order and throws NullPointerException with the resource name of the
 * first absent one. When built by bind, rootView and dialogFrame hold the same FrameLayout.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogVerticalBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Holds the view with id dialog_negative_btn, typed here as TextView, unlike the ShadowButton
   * under the same id in the default dialog binding.
   */
  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final ShadowButton positiveButton;

  @NonNull
  public final TextView dialogTitle;

  public AlertDialogVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogMessage, @NonNull TextView negativeTextView,
      @NonNull ShadowButton positiveButton, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogFrame = dialogFrame;
    this.dialogMessage = dialogMessage;
    this.negativeTextView = negativeTextView;
    this.positiveButton = positiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported: content, message, negative, positive,
    // title. There is no not-alert-again lookup in this layout.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root doubles as dialogFrame. The cast happens after dialog_content is found, so a
      // missing content view is reported before a wrong root type.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      // A view under dialog_positive_btn that is not a ShadowButton throws ClassCastException at
      // this assignment instead of reaching the null check.
      ShadowButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new AlertDialogVerticalBinding((FrameLayout) rootView, dialogContent, dialogFrame,
          dialogMessage, negativeTextView, positiveButton, dialogTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a caller passing attachToParent
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
