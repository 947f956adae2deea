/*
 * Holds typed references to the views of the cet_listen_alert_dialog_default layout: a root
 * FrameLayout, a content ConstraintLayout, title and message TextViews, and positive and negative
 * ShadowButtons. inflate creates the layout and hands the root to bind. bind looks up each
 * required child by id and throws NullPointerException naming the first one that is absent. When
 * built through bind, the root FrameLayout is stored twice, as root and as dialogFrame.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenAlertDialogDefaultBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton negativeBtn;

  @NonNull
  public final ShadowButton positiveBtn;

  @NonNull
  public final TextView dialogTitle;

  public CetListenAlertDialogDefaultBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogMessage, @NonNull ShadowButton negativeBtn,
      @NonNull ShadowButton positiveBtn, @NonNull TextView dialogTitle) {
    this.root = root;
    this.dialogContent = dialogContent;
    this.dialogFrame = dialogFrame;
    this.dialogMessage = dialogMessage;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.cet_listen_alert_dialog_default, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but calling with attachToParent true and a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListenAlertDialogDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when a check breaks out, id still names the
      // view that was not found.
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A rootView that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      ShadowButton negativeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton positiveBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView is cast again for the root field,
      // giving the same object as dialogFrame.
      return new CetListenAlertDialogDefaultBinding((FrameLayout) rootView, dialogContent,
          dialogFrame, dialogMessage, negativeBtn, positiveBtn, dialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
