/*
 * Gives typed access to the yingyu_ui_alert_dialog layout: a RelativeLayout root with a
 * ConstraintLayout content area and four TextViews, titleView, messageView, negativeBtn and
 * positiveBtn. inflate builds the tree, and bind finds each child by ID, throwing with the
 * resource name of the first missing ID. rootView and rootLayout hold the same object, so either
 * field reaches the root.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiAlertDialogBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * The same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView titleView;

  public YingyuUiAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull RelativeLayout rootLayout,
      @NonNull TextView messageView, @NonNull TextView negativeBtn, @NonNull TextView positiveBtn,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.rootLayout = rootLayout;
    this.messageView = messageView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated unattached and added
   * afterwards, while parent still sets its layout parameters.
   */
  @NonNull
  public static YingyuUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_ui_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Needs no lookup and sets no id. A root that is not a RelativeLayout fails here with
      // ClassCastException, before any of the later lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups run in this order, and the first missing view ends the block with id set to it, so
      // that view's name is reported even if later views are missing too.
      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      TextView negativeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new YingyuUiAlertDialogBinding((RelativeLayout) rootView, dialogContent, rootLayout,
          messageView, negativeBtn, positiveBtn, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
