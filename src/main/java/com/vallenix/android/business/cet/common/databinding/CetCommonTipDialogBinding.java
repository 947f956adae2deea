/*
 * Binding for a tip dialog layout, with final fields for its views. inflate builds the tree from
 * R.layout.cet_common_tip_dialog and hands it to bind. bind finds each required child by ID, in a
 * fixed order, and throws a NullPointerException that names the first ID it cannot find. The root
 * ConstraintLayout is both what getRoot returns and the dialogLayout field.
 */
package com.vallenix.android.business.cet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonTipDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogMessage;

  /**
   * This is the same object as root, because bind casts the root view into it rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final TextView neverNotifyButton;

  public CetCommonTipDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout dialogContainer, @NonNull TextView dialogMessage,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull Button knowButton, @NonNull TextView neverNotifyButton) {
    this.root = root;
    this.dialogContainer = dialogContainer;
    this.dialogMessage = dialogMessage;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.knowButton = knowButton;
    this.neverNotifyButton = neverNotifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly. When attachToParent is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.cet_common_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonTipDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or this cast throws ClassCastException before
      // the remaining IDs are checked.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.know_btn;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.never_notify_btn;
      TextView neverNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (neverNotifyButton == null) {
        break missingId;
      }

      return new CetCommonTipDialogBinding((ConstraintLayout) rootView, dialogContainer,
          dialogMessage, dialogLayout, dialogTitle, knowButton, neverNotifyButton);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
