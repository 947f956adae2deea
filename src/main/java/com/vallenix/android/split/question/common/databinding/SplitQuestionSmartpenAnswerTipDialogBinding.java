/*
 * Binds the smartpen answer-tip dialog layout, exposing a RoundCornerShadowLayout for confirming,
 * two ConstraintLayouts, two TextViews and an ImageView. The inflate overloads build the tree and
 * pass it to bind. Bind looks up five children by ID, reuses the root as the dialog view and
 * builds the binding. The first absent child ends bind with a NullPointerException naming its ID,
 * so callers get either a fully populated binding or none.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSmartpenAnswerTipDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerShadowLayout confirm;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Holds the same object as rootView, giving the root a second name.
   */
  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final TextView forbidden;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipImage;

  public SplitQuestionSmartpenAnswerTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerShadowLayout confirm, @NonNull ConstraintLayout dialogContent,
      @NonNull ConstraintLayout dialogView, @NonNull TextView forbidden, @NonNull TextView tip,
      @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogView = dialogView;
    this.forbidden = forbidden;
    this.tip = tip;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSmartpenAnswerTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm, dialog_content, forbidden, tip, tip_image. id always holds
    // the one last tried, and that is the ID the message reports after a break.
    missingId: {
      id = R.id.confirm;
      RoundCornerShadowLayout confirm = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root view itself serves as the dialog view.
      ConstraintLayout dialogView = (ConstraintLayout) rootView;

      // The root cast above happens between lookups. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException after confirm and dialog_content have been found and before
      // forbidden is sought.
      id = R.id.forbidden;
      TextView forbidden = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forbidden == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      return new SplitQuestionSmartpenAnswerTipDialogBinding((ConstraintLayout) rootView, confirm,
          dialogContent, dialogView, forbidden, tip, tipImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example a name ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSmartpenAnswerTipDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSmartpenAnswerTipDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching, when asked for, is
    // done afterwards with addView. This way bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.split_question_smartpen_answer_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
