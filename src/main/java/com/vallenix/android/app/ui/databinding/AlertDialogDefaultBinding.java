/*
 * Binds the alert_dialog_default layout: a FrameLayout root holding a content ConstraintLayout,
 * title and message texts, a not-alert-again text and two ShadowButton actions. inflate creates
 * the tree and calls bind. bind looks up the six children in a fixed order and stops at the first
 * one absent, throwing NullPointerException with that view's resource name. The root is stored
 * twice, as rootView and as dialogFrame, so when built by bind both fields refer to the same
 * FrameLayout.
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

public final class AlertDialogDefaultBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton negativeButton;

  @NonNull
  public final TextView notAlertAgainView;

  @NonNull
  public final ShadowButton positiveButton;

  @NonNull
  public final TextView dialogTitle;

  public AlertDialogDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogMessage, @NonNull ShadowButton negativeButton,
      @NonNull TextView notAlertAgainView, @NonNull ShadowButton positiveButton,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogFrame = dialogFrame;
    this.dialogMessage = dialogMessage;
    this.negativeButton = negativeButton;
    this.notAlertAgainView = notAlertAgainView;
    this.positiveButton = positiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order content, message, negative button, not-alert-again, positive
    // button, title. For example, if message and title are both absent, the error names
    // dialog_message because its check comes first.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // dialogFrame is not looked up because it is the root itself. This cast throws
      // ClassCastException if the root is not a FrameLayout, and it runs only after dialog_content
      // was found.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // findChildViewById returns a generic type inferred from the variable. A view under this id
      // that is not a ShadowButton therefore fails with ClassCastException, not with the
      // missing-id error.
      id = R.id.dialog_negative_btn;
      ShadowButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_not_alert_again;
      TextView notAlertAgainView = ViewBindings.findChildViewById(rootView, id);
      if (notAlertAgainView == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new AlertDialogDefaultBinding((FrameLayout) rootView, dialogContent, dialogFrame,
          dialogMessage, negativeButton, notAlertAgainView, positiveButton, dialogTitle);
    }
    // Reached only through break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root that bind casts, not parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
