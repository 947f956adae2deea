/*
 * A binding for a dialog whose root RelativeLayout is also exposed as containerLayout. The root
 * holds a close ImageView, an inner LinearLayout container and a Button, each found by id. inflate
 * builds the tree and passes it to bind. bind checks the children in the order close button,
 * dialog container, know button, and throws naming the first one that is missing.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExercisePdfDialogBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * This is the same instance as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button knowButton;

  public ExercisePdfDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout dialogContainer,
      @NonNull RelativeLayout containerLayout, @NonNull Button knowButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogContainer = dialogContainer;
    this.containerLayout = containerLayout;
    this.knowButton = knowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisePdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only provides layout params; the addView below does the
    // attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_pdf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePdfDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.close_btn;
      // The cast is unchecked. A view with this id that is not an ImageView throws
      // ClassCastException rather than the missing-view error.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // This value comes from the root without a lookup, so it never breaks out of the block.
      // Because it sits between lookups, a non-RelativeLayout root throws ClassCastException here,
      // before know_btn is checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.know_btn;
      Button knowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerLayout.
      return new ExercisePdfDialogBinding((RelativeLayout) rootView, closeButton, dialogContainer,
          containerLayout, knowButton);
    }
    // getResourceName converts the stored id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
