/*
 * Binds the default alert dialog layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which finds each required child by id in a fixed order. The binding is built
 * only when every child is present. The root is stored twice, as rootView and as dialogFrame,
 * because the frame is taken from the root itself rather than looked up. A missing child raises a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogDefaultBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * The same FrameLayout object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton dialogNegativeBtn;

  @NonNull
  public final TextView dialogNotAlertAgain;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  @NonNull
  public final TextView dialogTitle;

  public AlertDialogDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogMessage, @NonNull ShadowButton dialogNegativeBtn,
      @NonNull TextView dialogNotAlertAgain, @NonNull ShadowButton dialogPositiveBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogFrame = dialogFrame;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogNotAlertAgain = dialogNotAlertAgain;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout root while parent still supplies its
    // layout parameters; attaching happens in the next step.
    View root = inflater.inflate(R.layout.alert_dialog_default, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id set to the lookup that just failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The frame is not looked up: findChildViewById searches only below rootView, so the root is
      // cast directly. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      ShadowButton dialogNegativeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_not_alert_again;
      TextView dialogNotAlertAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogNotAlertAgain == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The repeated cast yields the same object already held in dialogFrame.
      return new AlertDialogDefaultBinding((FrameLayout) rootView, dialogContent, dialogFrame,
          dialogMessage, dialogNegativeBtn, dialogNotAlertAgain, dialogPositiveBtn, dialogTitle);
    }
    // Example: if dialog_content, dialog_message and dialog_negative_btn are all found but
    // dialog_not_alert_again is absent, id still holds R.id.dialog_not_alert_again.
    // dialog_positive_btn and dialog_title are never searched, and the message names
    // dialog_not_alert_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
