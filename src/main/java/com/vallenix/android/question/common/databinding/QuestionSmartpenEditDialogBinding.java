/*
 * Binds the smartpen edit dialog layout to a holder with typed references to its title, tip,
 * answer image, scrollable edit container, close icon and confirm button. The inflate overloads
 * create the layout and pass the root to bind. bind resolves six children in a fixed order, then
 * either returns the holder or throws naming the first child it could not find. The root
 * ConstraintLayout is stored as both rootView and dialogRoot, while contentLayout is a separate
 * child found by ID.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSmartpenEditDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.content, so the field name and the layout ID differ.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final ImageView inputClose;

  @NonNull
  public final RoundCornerButton inputConfirm;

  @NonNull
  public final ImageView smartpenAnswer;

  @NonNull
  public final ScrollView smartpenEditContainer;

  @NonNull
  public final TextView smartpenTip;

  @NonNull
  public final TextView titleText;

  public QuestionSmartpenEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dialogRoot,
      @NonNull ImageView inputClose, @NonNull RoundCornerButton inputConfirm,
      @NonNull ImageView smartpenAnswer, @NonNull ScrollView smartpenEditContainer,
      @NonNull TextView smartpenTip, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogRoot = dialogRoot;
    this.inputClose = inputClose;
    this.inputConfirm = inputConfirm;
    this.smartpenAnswer = smartpenAnswer;
    this.smartpenEditContainer = smartpenEditContainer;
    this.smartpenTip = smartpenTip;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSmartpenEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSmartpenEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, which is what bind must receive;
    // the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.question_smartpen_edit_dialog, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSmartpenEditDialogBinding bind(@NonNull View rootView) {
    // After a break, id is the last ID tried. For example, if input_close is present but
    // input_confirm is absent, id is input_confirm, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because the child search never inspects the root. id
      // still holds the content ID at this point, so a wrong root type is reported by a
      // ClassCastException rather than by the missing-view message.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.input_close;
      ImageView inputClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputClose == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      RoundCornerButton inputConfirm =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (inputConfirm == null) {
        break missingId;
      }

      id = R.id.smartpen_answer;
      ImageView smartpenAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smartpenAnswer == null) {
        break missingId;
      }

      id = R.id.smartpen_edit_container;
      ScrollView smartpenEditContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (smartpenEditContainer == null) {
        break missingId;
      }

      id = R.id.smartpen_tip;
      TextView smartpenTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smartpenTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new QuestionSmartpenEditDialogBinding((ConstraintLayout) rootView, contentLayout,
          dialogRoot, inputClose, inputConfirm, smartpenAnswer, smartpenEditContainer, smartpenTip,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
