/*
 * Holds typed views of the default listen alert dialog: its title, message, negative and positive
 * buttons, and the inner content container. inflate builds the layout and passes it to bind. bind
 * looks up the children by id in a fixed order and throws a NullPointerException naming the first
 * one missing. Callers then reach the views through the final fields.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenAlertDialogDefaultBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * This is the same object as rootLayout, so any layout or child change made through one field
   * shows through the other.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton negativeBtn;

  @NonNull
  public final ShadowButton positiveBtn;

  @NonNull
  public final TextView dialogTitle;

  public CetListenAlertDialogDefaultBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout contentFrame,
      @NonNull TextView dialogMessage, @NonNull ShadowButton negativeBtn,
      @NonNull ShadowButton positiveBtn, @NonNull TextView dialogTitle) {
    this.rootLayout = rootLayout;
    this.dialogContent = dialogContent;
    this.contentFrame = contentFrame;
    this.dialogMessage = dialogMessage;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialog_content is checked first. If it is absent, nothing after it is looked up, and the
      // error reports dialog_content even when other views are also missing.
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root view itself also serves as the content frame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      ShadowButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // rootView was already cast to FrameLayout for contentFrame. A root of another type
      // therefore fails there with ClassCastException, right after the dialog_content lookup, so
      // this cast cannot fail at this point.
      return new CetListenAlertDialogDefaultBinding((FrameLayout) rootView, dialogContent,
          contentFrame, dialogMessage, negativeBtn, positiveBtn, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so parent can supply layout parameters
    // for the root. Attaching is done separately below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cet_listen_alert_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
