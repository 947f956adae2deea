/*
 * Binds the smartpen edit dialog layout: a ConstraintLayout root holding a content
 * ConstraintLayout, a close ImageView, a confirm RoundCornerButton, an answer ImageView, a
 * ScrollView container and two TextViews. The inflate overloads create the tree and call bind.
 * Bind fetches six children by ID, reuses the root as the edit dialog view and constructs the
 * binding. Lookups stop at the first missing child, whose ID is then named in a
 * NullPointerException.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSmartpenEditDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout editDialogView;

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
  public final TextView title;

  public SplitQuestionSmartpenEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout editDialogView,
      @NonNull ImageView inputClose, @NonNull RoundCornerButton inputConfirm,
      @NonNull ImageView smartpenAnswer, @NonNull ScrollView smartpenEditContainer,
      @NonNull TextView smartpenTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.editDialogView = editDialogView;
    this.inputClose = inputClose;
    this.inputConfirm = inputConfirm;
    this.smartpenAnswer = smartpenAnswer;
    this.smartpenEditContainer = smartpenEditContainer;
    this.smartpenTip = smartpenTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSmartpenEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order content, input_close, input_confirm, smartpen_answer,
    // smartpen_edit_container, smartpen_tip, title. If, say, smartpen_tip and title are both
    // missing, the break at smartpen_tip leaves id on it, and that is the ID reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself serves as the dialog view.
      ConstraintLayout editDialogView = (ConstraintLayout) rootView;

      // Reaching here means content exists and the root cast above has already succeeded. A
      // failure in a later lookup therefore cannot come from the root's type.
      id = R.id.input_close;
      ImageView inputClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputClose == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      RoundCornerButton inputConfirm = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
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
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as editDialogView, so both fields point
      // to one view.
      return new SplitQuestionSmartpenEditDialogBinding((ConstraintLayout) rootView, content,
          editDialogView, inputClose, inputConfirm, smartpenAnswer, smartpenEditContainer,
          smartpenTip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSmartpenEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSmartpenEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, which bind needs.
    // With true it would return the parent instead.
    View root = inflater.inflate(R.layout.split_question_smartpen_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
