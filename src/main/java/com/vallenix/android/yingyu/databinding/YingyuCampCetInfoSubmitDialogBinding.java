/*
 * Binds the yingyu_camp_cet_info_submit_dialog layout: a RelativeLayout root holding a
 * ConstraintLayout content area, a message text, a negative RoundCornerButton and a positive
 * TextView. inflate builds the tree and hands it to bind, which resolves the four children by id
 * and throws with the first missing id's name.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuCampCetInfoSubmitDialogBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Filled by bind with the root itself, so it is the same RelativeLayout as rootView, not the
   * content area.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final RoundCornerButton dialogNegativeBtn;

  /**
   * Typed as TextView, unlike the negative button.
   */
  @NonNull
  public final TextView dialogPositiveBtn;

  public YingyuCampCetInfoSubmitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull RelativeLayout container,
      @NonNull TextView dialogMessage, @NonNull RoundCornerButton dialogNegativeBtn,
      @NonNull TextView dialogPositiveBtn) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.container = container;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuCampCetInfoSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuCampCetInfoSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while leaving it
    // detached. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.yingyu_camp_cet_info_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuCampCetInfoSubmitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first missing id. For example, a
    // missing dialog_message leaves the two buttons unsearched.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      RoundCornerButton dialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      TextView dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      return new YingyuCampCetInfoSubmitDialogBinding((RelativeLayout) rootView, dialogContent,
          container, dialogMessage, dialogNegativeBtn, dialogPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
