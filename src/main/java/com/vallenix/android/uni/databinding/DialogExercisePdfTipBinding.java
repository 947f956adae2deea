/*
 * Binds the exercise PDF tip dialog layout. inflate creates the tree, and bind finds six children
 * by id in a fixed order and uses the root itself as rootContainer. So rootView and rootContainer
 * refer to one ConstraintLayout, while dialogContainer is a separate child. The first missing id
 * ends the lookups with a NullPointerException naming it.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogExercisePdfTipBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogMessage;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button knowBtn;

  /**
   * Typed TextView, so any TextView subclass, including a Button, passes the cast in bind.
   */
  @NonNull
  public final TextView neverNotifyBtn;

  @NonNull
  public final ImageView topImageView;

  public DialogExercisePdfTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull TextView dialogMessage,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView dialogTitle,
      @NonNull Button knowBtn, @NonNull TextView neverNotifyBtn, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogMessage = dialogMessage;
    this.rootContainer = rootContainer;
    this.dialogTitle = dialogTitle;
    this.knowBtn = knowBtn;
    this.neverNotifyBtn = neverNotifyBtn;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExercisePdfTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisePdfTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; attaching is a separate step.
    View root = inflater.inflate(R.layout.dialog_exercise_pdf_tip, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExercisePdfTipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the id that was not found.
    missingId: {
      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below rootView; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.know_btn;
      Button knowBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.never_notify_btn;
      TextView neverNotifyBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (neverNotifyBtn == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // dialogMessage, dialogTitle and neverNotifyBtn are all TextView, so a swapped argument
      // order here still compiles but binds the wrong views.
      return new DialogExercisePdfTipBinding((ConstraintLayout) rootView, dialogContainer,
          dialogMessage, rootContainer, dialogTitle, knowBtn, neverNotifyBtn, topImageView);
    }
    // Example: if know_btn is missing, id holds R.id.know_btn and never_notify_btn and
    // topImageView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
