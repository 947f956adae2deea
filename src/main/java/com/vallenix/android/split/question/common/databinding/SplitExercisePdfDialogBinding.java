/*
 * Binds the split_exercise_pdf_dialog layout, a RelativeLayout root holding a close image, a
 * LinearLayout dialog container and a know button. inflate creates the tree and passes it to bind,
 * which looks up those three children by id and reuses the root as layout. bind throws with the
 * missing view's resource name if a lookup returns null.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExercisePdfDialogBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button knowBtn;

  public SplitExercisePdfDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout dialogContainer,
      @NonNull RelativeLayout layout, @NonNull Button knowBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogContainer = dialogContainer;
    this.layout = layout;
    this.knowBtn = knowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExercisePdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExercisePdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView call below is the only way the view gets
    // attached.
    View root = inflater.inflate(R.layout.split_exercise_pdf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExercisePdfDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // layout is the root cast to RelativeLayout rather than a looked-up child, so the same
      // object is stored in both rootView and layout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.know_btn;
      Button knowBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      // This cast repeats the one above, so a root that is not a RelativeLayout has already failed
      // before this point.
      return new SplitExercisePdfDialogBinding((RelativeLayout) rootView, closeBtn,
          dialogContainer, layout, knowBtn);
    }
    // The message carries the resource name of close_btn, dialog_container or know_btn, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
