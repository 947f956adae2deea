/*
 * Binds the video_class_end_dialog layout, whose top view is a FrameLayout. Its fields hold the
 * dialog content container, title and message texts, positive and negative ShadowButtons and a
 * rating bar. inflate builds the layout and calls bind, which looks up the six children by ID in
 * order. bind throws a NullPointerException naming the first missing one and constructs the
 * binding only when all are found. The root and rootView fields refer to the same top view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassEndDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ShadowButton negativeBtn;

  @NonNull
  public final ShadowButton positiveBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RatingBar scoreBar;

  /**
   * Same object as root; bind passes the one top view for both.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The parameter order differs from the field order, with rootView third. negativeBtn and
   * positiveBtn share a type, as do dialogMessage and dialogTitle, so swapping either pair
   * compiles but binds the wrong views.
   */
  public VideoClassEndDialogBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout dialogContent, @NonNull FrameLayout rootView,
      @NonNull TextView dialogMessage, @NonNull ShadowButton negativeBtn,
      @NonNull ShadowButton positiveBtn, @NonNull TextView dialogTitle,
      @NonNull RatingBar scoreBar) {
    this.root = root;
    this.dialogContent = dialogContent;
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.dialogTitle = dialogTitle;
    this.scoreBar = scoreBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast happens after the first lookup succeeds. If dialog_content is missing, the
      // missing-view exception comes first; if it exists, a top view that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;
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

      id = R.id.score_bar;
      // RatingBar here is the class from com.vallenix.android.ui, not android.widget.RatingBar. The
      // view under score_bar must be an instance of it.
      RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      return new VideoClassEndDialogBinding((FrameLayout) rootView, dialogContent, rootView_,
          dialogMessage, negativeBtn, positiveBtn, dialogTitle, scoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoClassEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.video_class_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
