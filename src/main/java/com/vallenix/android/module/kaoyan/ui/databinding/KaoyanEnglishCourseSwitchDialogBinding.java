/*
 * Binds the kaoyan_english_course_switch_dialog layout, whose ConstraintLayout root contains a
 * confirm button, a dialog content panel, a title and two checkboxes. inflate creates the view
 * tree unattached, optionally adds it to the given parent, and passes it to bind. bind finds each
 * child by id in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.ui.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishCourseSwitchDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowButton confirmBtn;

  @NonNull
  public final ShadowConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckBox yy1Btn;

  @NonNull
  public final CheckBox yy2Btn;

  public KaoyanEnglishCourseSwitchDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowButton confirmBtn, @NonNull ShadowConstraintLayout dialogContent,
      @NonNull ConstraintLayout container, @NonNull TextView dialogTitle,
      @NonNull CheckBox yy1Btn, @NonNull CheckBox yy2Btn) {
    this.root = root;
    this.confirmBtn = confirmBtn;
    this.dialogContent = dialogContent;
    this.container = container;
    this.dialogTitle = dialogTitle;
    this.yy1Btn = yy1Btn;
    this.yy2Btn = yy2Btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanEnglishCourseSwitchDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the return and
    // falls through to the exception below, with id still holding the id that failed.
    missingId: {
      // Lookups run confirm_btn, dialog_content, dialog_title, yy1_btn, yy2_btn. If both
      // checkboxes are absent, the search stops at yy1_btn and only that id is reported.
      id = R.id.confirm_btn;
      ShadowButton confirmBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ShadowConstraintLayout dialogContent = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // container needs no lookup because it is the root cast to ConstraintLayout. It and root
      // always refer to the same view, and it can never be the reported missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yy1_btn;
      CheckBox yy1Btn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (yy1Btn == null) {
        break missingId;
      }

      id = R.id.yy2_btn;
      CheckBox yy2Btn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (yy2Btn == null) {
        break missingId;
      }

      return new KaoyanEnglishCourseSwitchDialogBinding((ConstraintLayout) rootView, confirmBtn,
          dialogContent, container, dialogTitle, yy1Btn, yy2Btn);
    }
    // Reached only after a break. getResourceName turns the int id into its name for the message,
    // and the exception is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanEnglishCourseSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishCourseSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so attaching happens only through addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kaoyan_english_course_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
