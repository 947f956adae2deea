/*
 * Binds the smartpen answer-tip dialog layout: a ConstraintLayout root holding a content area, a
 * confirm control, forbidden and tip texts and a tip image. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up five children in turn, then either builds the holder
 * or throws naming the first missing ID. The root is exposed twice, as rootView and as dialogRoot.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSmartpenAnswerTipDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerShadowLayout confirm;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Always the same object as rootView; bind fills it from the root itself, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView forbiddenText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView tipImage;

  public QuestionSmartpenAnswerTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerShadowLayout confirm, @NonNull ConstraintLayout dialogContent,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView forbiddenText,
      @NonNull TextView tipText, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.forbiddenText = forbiddenText;
    this.tipText = tipText;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSmartpenAnswerTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSmartpenAnswerTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the dialog root, and passing parent still gives it
    // the parent's layout parameters.
    View root = inflater.inflate(R.layout.question_smartpen_answer_tip_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSmartpenAnswerTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      RoundCornerShadowLayout confirm =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root cannot be found by ID and is
      // cast directly. No id is set for this step, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.forbidden;
      TextView forbiddenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forbiddenText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for dialogRoot, so it cannot fail once that one
      // has passed.
      return new QuestionSmartpenAnswerTipDialogBinding((ConstraintLayout) rootView, confirm,
          dialogContent, dialogRoot, forbiddenText, tipText, tipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
